/*
 * Applies this layout's general designer script: it sets the scale rate, then scales every view in
 * the map by it.
 */
package com.melterex.novenascatolica.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_vwabertura
{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
	int width, int height, float scale)
 {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);


}
}
