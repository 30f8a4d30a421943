/*
 * Scales all views, then stretches lvnovenas to the full layout width and places it directly
 * beneath imgtoponovena.
 */
package com.melterex.novenascatolica.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_vwlistanovenas
{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
	int width, int height, float scale)
 {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
views.get("lvnovenas").vw.setWidth((int)((width / 1.0)));
// The image is read after scaling, so its bottom edge (top 0, height 120 gives 120) is where the
// list starts.
views.get("lvnovenas").vw.setTop((int)((views.get("imgtoponovena").vw.getTop() + views.get("imgtoponovena").vw.getHeight())));


}
}
