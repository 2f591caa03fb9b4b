package com.torvilor.netgearup.core.view.components;

/**
 * The measures of the network map drawn by CustomNetworkMapRender(Ext): the rectangle of the
 * image drawn last and of its connecting line (shared, static), and the layout of the rows that
 * divideLayout sets on the renderer's instance.
 */
public class CustomDimension {

    /** How long the line under the router is drawn. */
    public enum MiddleLineLength {
        NORMAL, LONG
    }

    public static float startPoint;
    public static float endPoint;
    public static float topPoint;
    public static float bottomPoint;
    public static float lineStartPoint;
    public static float lineEndPoint;
    public static float lineTopPoint;
    public static float lineBottomPoint;
    public static float lineHeight;

    public int divideHeight;
    public int numberDeviceColumn;
    public int numberOfLines;
}
