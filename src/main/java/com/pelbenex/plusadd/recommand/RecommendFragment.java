/*
 * Shows one tab of wallpapers in a pull-to-refresh grid, for a tab type and bigid read from the
 * fragment's arguments. initView fills the grid from rows cached in the database and then calls
 * refresh. refresh and loadMore set page and start a LoadImagesTask: its fetchPage requests and
 * parses one page off the UI thread and rewrites the cache for page 1, then its applyResult
 * updates the list or puts page back. The loading flag, set in onPreExecute and cleared in
 * applyResult, keeps a second request from starting while one runs. images is a single list object
 * shared with the adapter and the grid-click listener.
 */
package com.pelbenex.plusadd.recommand;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.pelbenex.plusadd.HttpRequester;
import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.b.ValueCallback;
import com.pelbenex.plusadd.database.MyDBManager;
import com.pelbenex.plusadd.database.pojo.RowImage;
import com.pelbenex.plusadd.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendFragment extends Fragment implements View.OnClickListener {
    Context context;
    PullToRefreshGridView refreshView;
    GridView gridView;
    List<RowImage> images = new ArrayList();
    /**
     * Stays true from onPreExecute until applyResult; refresh and loadMore do nothing while it is
     * set.
     */
    Boolean loading = Boolean.valueOf(false);
    Boolean hasMore = Boolean.valueOf(false);
    /**
     * Tells applyResult whether the running task replaces the list (refresh) or appends to it
     * (load-more).
     */
    Boolean refreshing = Boolean.valueOf(false);
    /**
     * Chooses the request in fetchPage: "tab_hot" and "tab_new" page through results, and any
     * other value asks for a random set.
     */
    String tabType = "tab_new";
    /**
     * A 1-based page number, sent as the request's index parameter.
     */
    int page = 1;
    /**
     * The page shown before a refresh, given back if the refresh fails.
     */
    int pageBeforeRefresh = 1;
    /**
     * Sent with every request, and together with tabType it is the key for the cached rows.
     */
    String bigId = "0";
    ImageGridAdapter adapter;
    String requestUrl;
    /**
     * First visible grid position, saved when scrolling stops and restored in onResume().
     */
    int scrollPosition = 0;
    View rootView;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Only inflated here; initView looks the views up later, when onActivityCreated runs.
        rootView = inflater.inflate(R.layout.fragment_base_layout, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // initView runs each time the activity is created, and each run reloads the grid from the
        // cache and then from the server.
        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
    }

    private void initView()
    {
        this.context = getActivity();
        Bundle arguments = getArguments();
        // Missing arguments or missing keys leave the defaults "tab_new" and "0" in place.
        if (arguments != null)
        {
            if (arguments.getString("tab_type") != null)
                this.tabType = arguments.getString("tab_type");
            if (arguments.getString("bigid") != null)
                this.bigId = arguments.getString("bigid");
        }
        this.refreshView = ((PullToRefreshGridView)this.rootView.findViewById(R.id.pull_refresh_grid));
        // The inner GridView carries the adapter, selector, item listener and scroll listener,
        // while the wrapper carries the refresh and last-item listeners.
        this.gridView = this.refreshView.getRefreshableView();
        this.refreshView.setOnLastItemVisibleListener(new LastItemVisibleListener(RecommendFragment.this));
        this.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        this.refreshView.setOnRefreshListener(new RefreshListener(RecommendFragment.this));
        this.gridView.setOnScrollListener(new GridScrollListener(RecommendFragment.this));
        ValueCallback loadMoreListener = new GridLoadMoreListener(RecommendFragment.this);
        // The shared database manager is created before the cache query below, which depends on
        // it.
        MyDBManager.createShared(this.context);
        // show the cached list first, then reload from the server
        this.images = RowImage.listBybigid(this.bigId, this.tabType);
        // The adapter receives this same list object, so the clear and addAll calls in applyResult
        // change what it shows.
        this.adapter = new ImageGridAdapter(this.context,this.
                images, this.gridView, loadMoreListener);
        this.gridView.setAdapter(this.adapter);
        this.gridView.setOnItemClickListener(new GridItemClickListener(RecommendFragment.this));
        refresh();
    }

    public void refresh()
    {
        if (!this.loading.booleanValue())
        {
            // For example, on page 4 this sets pageBeforeRefresh to 4 and page to 1; if the
            // request fails, applyResult puts 4 back.
            this.pageBeforeRefresh = this.page;
            this.page = 1;
            this.refreshing = Boolean.valueOf(true);
            // onPreExecute runs before execute returns, so loading is already true for any call
            // that follows.
            new LoadImagesTask().execute(new String[0]);
        }
    }

    public void loadMore()
    {
        if (!this.loading.booleanValue())
        {
            // The page is advanced before the task runs; a failed request gives it back.
            this.page = (1 + this.page);
            // For example, page 3 becomes 4 and the task requests index 4; if that request fails,
            // page goes back to 3.
            new LoadImagesTask().execute(new String[0]);
        }
    }

    @Override
    public void onClick(View view)
    {


    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Redraws the grid from the current list on every resume.
        if (this.adapter != null)
            this.adapter.notifyDataSetChanged();
        // A saved position of 0 is never restored, so the grid keeps its own position in that
        // case.
        if ((this.scrollPosition != 0) && (this.gridView != null))
            this.gridView.setSelection(this.scrollPosition);
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    /**
     * Each instance loads one page into its own loadedImages, and because an AsyncTask runs only
     * once, refresh and loadMore each create a new task.
     */
    public class LoadImagesTask extends AsyncTask
    {
        /**
         * Parse state written only by fetchPage, on the worker thread.
         */
        String dataJson;
        JSONArray jsonArray;
        JSONObject json;
        String message= null;
        String code;
        String thumbUrl;
        String imageUrl;
        String id;
        /**
         * Images parsed from this task's response; applyResult reads them on the UI thread once
         * fetchPage has finished.
         */
        List<RowImage> loadedImages = new ArrayList();
        RowImage image;
        public LoadImagesTask()
        {
        }

        @Override
        protected Object doInBackground(Object[] params)
        {
            // The raw AsyncTask hands over the String[] given to execute as params, so the cast
            // holds; fetchPage does not read it.
            return fetchPage((String[])params);
        }

        @Override
        protected void onPostExecute(Object result)
        {
            // fetchPage returns false on every failure path, never null, so the cast and unboxing
            // in applyResult get a value.
            applyResult((Boolean)result);
        }

        @Override
        protected void onPreExecute()
        {
            RecommendFragment.this.loading = Boolean.valueOf(true);
        }

        protected Boolean fetchPage(String[] params)
        {
            Boolean success = false;
            // Hot and new tabs fetch 60 images per request, with page as the index: for page 2 the
            // query carries index=2&size=60. Any other tab type makes a random request with no
            // index or size, so changing page does not change it.
            if (RecommendFragment.this.tabType.equals("tab_hot"))
                requestUrl = "http://bz.budejie.com/?typeid=2&ver=3.4.3&no_cry=1&client=android&c=wallPaper&a=hotRecent&index=" + Integer.toString(page) + "&size=" + Integer.toString(60) + "&bigid=" + bigId;
            else if (RecommendFragment.this.tabType.equals("tab_new"))
                requestUrl = "http://bz.budejie.com/?typeid=2&ver=3.4.3&no_cry=1&client=android&c=wallPaper&a=wallPaperNew&index=" + Integer.toString(page) + "&size=" + Integer.toString(60) + "&bigid=" + bigId;
            else{
                 requestUrl = "http://bz.budejie.com/?typeid=2&ver=3.4.3&no_cry=1&client=android&c=wallPaper&a=random&bigid=" + bigId;
            }
            // A null response or the literal "error" leaves success false without any parsing.
            String response= HttpRequester.get(requestUrl);
            if ((response != null) && (!response.equals("error"))){
                try{
                    // The body is a JSON object with a code field; its data field holds a JSON
                    // string that is parsed a second time to reach WallpaperListInfo.
                    json = new JSONObject(response);
                    code = json.getString("code");
                    if ((code != null) && (code.equals("E00000000"))){
                        dataJson = json.getString("data");
                        json = new JSONObject(dataJson);
                        jsonArray = json.getJSONArray("WallpaperListInfo");
                        // Each entry must have WallPaperMiddle, WallPaperBig and ID; a missing key
                        // throws JSONException and fails the whole page.
                        for (int i=0;i < jsonArray.length();i++){
                            json = jsonArray.getJSONObject(i);
                            thumbUrl = json.getString("WallPaperMiddle");
                            imageUrl = json.getString("WallPaperBig");
                            id = json.getString("ID");
                            image = new RowImage();
                            image.setId(id);
                            image.setThumbnailUrl(thumbUrl);
                            image.setImageUrl(imageUrl);
                            loadedImages.add(image);
                        }
                        // Cached rows for this tab are replaced only by a first page with at least
                        // one image, all parsed, so an empty or malformed answer or a later page
                        // keeps the old cache.
                        if (jsonArray.length() > 0 && RecommendFragment.this.page == 1)
                            RowImage.removeBybigid( RecommendFragment.this.bigId, RecommendFragment.this.tabType);
                        for (RowImage parsed : loadedImages){
                            // only the first page is cached in the database
                            if (RecommendFragment.this.page == 1){
                                // Rows are tagged with the same tabType and bigId that initView
                                // passes to listBybigid.
                                parsed.setType(RecommendFragment.this.tabType);
                                parsed.setBigid(RecommendFragment.this.bigId);
                                parsed.insertOrUpdate();
                            }
                        }
                        // Any other code reports failure, and the shown list stays as it is.
                        success = true;
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    // After an exception, applyResult sees false and never reads the partly filled
                    // loadedImages.
                    success = false;
                }
            }
            return success;

        }

        /**
         * Runs on the UI thread. On success a refresh replaces the list and a load-more appends to
         * it; a failure gives back the page shown before. refreshing, loading and the pull indicator
         * are reset either way.
         */
        protected  void applyResult(Boolean success)
        {
            if (success.booleanValue())
            {
                if (RecommendFragment.this.refreshing.booleanValue())
                {
                    // A refresh replaces the contents of the same list object, so the adapter and
                    // the grid-click listener keep seeing it.
                    RecommendFragment.this.images.clear();
                    RecommendFragment.this.images.addAll(this.loadedImages);
                    RecommendFragment.this.adapter.setImages(RecommendFragment.this.images);
                }
                // An empty page redraws nothing: redrawn last cells would ask the next page again.
                else if (!this.loadedImages.isEmpty())
                {
                    RecommendFragment.this.images.addAll(this.loadedImages);
                    // setImages receives the same reference and triggers the redraw that shows the
                    // appended cells.
                    RecommendFragment.this.adapter.setImages(RecommendFragment.this.images);
                }
            }
            else if (!RecommendFragment.this.refreshing.booleanValue())
                RecommendFragment.this.page = RecommendFragment.this.page - 1;
            else
                RecommendFragment.this.page = RecommendFragment.this.pageBeforeRefresh;
            RecommendFragment.this.refreshing = Boolean.valueOf(false);
            RecommendFragment.this.loading = Boolean.valueOf(false);
            // Called after every task, whichever of refresh or loadMore started it.
            RecommendFragment.this.refreshView.onRefreshComplete();
        }
    }
}
