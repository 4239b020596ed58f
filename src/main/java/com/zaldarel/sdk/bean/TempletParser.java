/*
 * Builds a Templet from a template JSON object in two passes. First the scalar keys are copied
 * through ParseUtil.parse. Then each nested part is parsed, but only if its key passes
 * ParseUtil.isStr. tempParam goes to TempParamParser, the day and night objects each go to a fresh
 * TempTimeParser, and every element of list goes to MaterialParser, which parses its own day and
 * night styles in turn.
 */
package com.zaldarel.sdk.bean;

import com.zaldarel.sdk.utils.ParseUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TempletParser extends BeanParser<Templet> {

    @Override
    public Templet parse(JSONObject json) throws JSONException {
        Templet templet = new Templet();
        templet.setTempId(ParseUtil.parse(json, "tempId"));
        templet.setTempVer(ParseUtil.parse(json, "tempVer"));

        // In JSON the size and attachment keys carry an "ad" prefix, which the Templet setters
        // drop.
        templet.setWidthType(ParseUtil.parse(json, "adWidthType"));
        templet.setWidthValue(ParseUtil.parse(json, "adWidthValue"));

        templet.setHeightType(ParseUtil.parse(json, "adHeightType"));
        templet.setHeightValue(ParseUtil.parse(json, "adHeightValue"));

        templet.setWidthAttach(ParseUtil.parse(json, "adWidthAttach"));
        templet.setHeightAttach(ParseUtil.parse(json, "adHeightAttach"));

        templet.setPicWidth(ParseUtil.parse(json, "picWidth"));
        templet.setPicHeight(ParseUtil.parse(json, "picHeight"));

        templet.setTitleLen(ParseUtil.parse(json, "titleLen"));
        templet.setDescLen(ParseUtil.parse(json, "descLen"));

        templet.setShowType(ParseUtil.parse(json, "showType"));

        templet.setCloseMode(ParseUtil.parse(json, "closeMode"));
        templet.setCloseTime(ParseUtil.parse(json, "closeTime"));
        templet.setButDefName(ParseUtil.parse(json, "butDefName"));

        if (ParseUtil.isStr(json, "tempParam")) {
            templet.setTempParam(new TempParamParser().parse(ParseUtil.getObject(json, "tempParam")));
        }
        if (ParseUtil.isStr(json, "tempParamDay")) {
            templet.setTempDay(new TempTimeParser().parse(ParseUtil.getObject(json, "tempParamDay")));
        }
        if (ParseUtil.isStr(json, "tempParamNight")) {
            templet.setTempNight(new TempTimeParser().parse(ParseUtil.getObject(json, "tempParamNight")));
        }
        if (ParseUtil.isStr(json, "list")) {
            List<Material> list = new ArrayList<Material>();
            // The list value is read as text and parsed again as an array. A non-array value or a
            // non-object element throws JSONException, so one bad material aborts the whole
            // template instead of being skipped.
            JSONArray arr = new JSONArray(ParseUtil.parse(json, "list"));
            for (int i = 0; i < arr.length(); i++) {
                list.add(new MaterialParser().parse(arr.getJSONObject(i)));
            }
            templet.setMaterials(list);
        }
        return templet;
    }
}
