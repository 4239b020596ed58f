/*
 * ImageGridAdapter is driven directly with sixty blank images and a GridView whose last visible
 * position is read from the lastVisible field. This lets each getView call stand in for any scroll
 * state. Load-more requests go through a method reference into loadMoreCalls, which records the
 * position passed. The tests build cells with getView and click the cover and checkbox inside
 * them.
 */
package com.pelbenex.plusadd.recommand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.pelbenex.plusadd.R;
import com.pelbenex.plusadd.database.pojo.RowImage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Edit mode, selection and the load-more rule of the image grid adapter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageGridAdapterTest {

    private final List<RowImage> images = new ArrayList<RowImage>();
    private final List<Integer> loadMoreCalls = new ArrayList<Integer>();
    /**
     * The value the grid reports as its last visible position. -1 is what a grid that shows
     * nothing reports.
     */
    private int lastVisible = -1;
    private FrameLayout parent;
    private ImageGridAdapter adapter;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The image loader is process-wide, so it is set up only if no earlier test has done so.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        }
        for (int i = 0; i < 60; i++) {
            images.add(new RowImage());
        }
        GridView grid = new GridView(app) {
            @Override
            public int getLastVisiblePosition() {
                return lastVisible;
            }
        };
        parent = new FrameLayout(app);
        // Every load-more position the adapter asks for lands in loadMoreCalls.
        adapter = new ImageGridAdapter(app, images, grid, loadMoreCalls::add);
    }

    @Test
    public void editModeShowsCoversAndSelectAllSelectsEveryImage() {
        assertEquals(View.GONE, adapter.getView(0, null, parent).findViewById(R.id.select_cover).getVisibility());
        adapter.setEditMode(true);
        adapter.setSelectAll(true);
        View cell = adapter.getView(3, null, parent);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.select_cover).getVisibility());
        assertTrue(((CheckBox) cell.findViewById(R.id.selectcb)).isChecked());
        assertTrue(adapter.getSelectedImages().containsAll(images));
        // The cover on the cell rebound to position 4 toggles image 4 off. getView is called again
        // so the checkbox is rebound from the adapter's selection, which then reads unchecked with
        // 59 of 60 selected.
        adapter.getView(4, cell, parent).findViewById(R.id.select_cover).performClick();
        adapter.getView(4, cell, parent);
        assertFalse(((CheckBox) cell.findViewById(R.id.selectcb)).isChecked());
        assertEquals(59, adapter.getSelectedImages().size());
        assertFalse(adapter.getSelectedImages().contains(images.get(4)));

        adapter.setSelectAll(false);
        assertTrue(adapter.getSelectedImages().isEmpty());
        adapter.setSelectAll(true);
        // With select-all on, leaving edit mode empties the selection, and cells bound afterwards
        // hide the cover again.
        adapter.getView(0, null, parent);
        adapter.setEditMode(false);
        assertTrue(adapter.getSelectedImages().isEmpty());
        assertEquals(View.GONE, adapter.getView(0, cell, parent).findViewById(R.id.select_cover).getVisibility());
    }

    @Test
    public void checkBoxAndCoverTapsAddAndRemoveTheirImage() {
        adapter.setEditMode(true);
        View cell = adapter.getView(5, null, parent);
        CheckBox box = (CheckBox) cell.findViewById(R.id.selectcb);
        assertFalse(box.isChecked());
        box.performClick();
        assertEquals(List.of(images.get(5)), adapter.getSelectedImages());
        box.performClick();
        assertTrue(adapter.getSelectedImages().isEmpty());

        // A cover tap toggles the same selection as the checkbox and also updates the box's
        // checked state.
        cell.findViewById(R.id.select_cover).performClick();
        assertTrue(box.isChecked());
        assertEquals(List.of(images.get(5)), adapter.getSelectedImages());
        cell.findViewById(R.id.select_cover).performClick();
        assertTrue(adapter.getSelectedImages().isEmpty());
    }

    @Test
    public void loadMoreIsAskedOnlyWhenTheLastItemsShow() {
        // With 60 images, the last visible positions -1, 20, 57, 58 and 61 never ask. Only 59 (the
        // last index) and 60 (the size) ask, and the call passes the position being bound, not the
        // visible one.
        for (int last : new int[] {-1, 20, 57, 58, 61}) {
            lastVisible = last;
            adapter.getView(10, null, parent);
        }
        assertTrue(loadMoreCalls.isEmpty());
        lastVisible = 59;
        adapter.getView(59, null, parent);
        lastVisible = 60;
        adapter.getView(58, null, parent);
        assertEquals(List.of(59, 58), loadMoreCalls);
    }
}
