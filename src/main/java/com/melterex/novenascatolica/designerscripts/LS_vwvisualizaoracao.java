/*
 * Scales all views, then widens lbloracao and svoracao to the full layout width, leaving their
 * heights as scaled.
 */
package com.melterex.novenascatolica.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_vwvisualizaoracao
{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
	int width, int height, float scale)
 {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
// Multiplying by 1.0 takes 100% of the layout width, cast back to whole pixels.
views.get("lbloracao").vw.setWidth((int)((width * 1.0)));
views.get("svoracao").vw.setWidth((int)((width * 1.0)));


}
}
