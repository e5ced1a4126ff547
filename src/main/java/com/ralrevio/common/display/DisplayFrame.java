package com.ralrevio.common.display;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The co-ordinates of an element: x, y, width and height, in display pixels.
 */
public class DisplayFrame {

    private final int mX;
    private final int mY;
    private final int mWidth;
    private final int mHeight;

    /**
     * Missing values in a short list count as 0.
     */
    public DisplayFrame(List<Integer> frame) {
        mX = frame.size() > 0 ? frame.get(0) : 0;
        mY = frame.size() > 1 ? frame.get(1) : 0;
        mWidth = frame.size() > 2 ? frame.get(2) : 0;
        mHeight = frame.size() > 3 ? frame.get(3) : 0;
    }

    /**
     * Reads [x, y, width, height]; a value that is not a number counts as 0.
     */
    public static DisplayFrame fromJson(JSONArray json) {
        List<Integer> frame = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            frame.add(json.optInt(i, 0));
        }
        return new DisplayFrame(frame);
    }

    public List<Integer> asList() {
        List<Integer> list = new ArrayList<>();
        list.add(mX);
        list.add(mY);
        list.add(mWidth);
        list.add(mHeight);
        return list;
    }

    /**
     * The left and top edges are inside the frame, the right and bottom edges are not.
     */
    public boolean contains(int x, int y) {
        return x >= mX && x < mX + mWidth && y >= mY && y < mY + mHeight;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    public JSONArray toJson() {
        JSONArray json = new JSONArray();
        for (int value : asList()) {
            json.put(value);
        }
        return json;
    }

    @Override
    public String toString() {
        return "DisplayFrame " + asList();
    }
}
