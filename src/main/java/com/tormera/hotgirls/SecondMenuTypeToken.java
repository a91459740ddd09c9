/*
 * Subclasses Gson's TypeToken with a concrete ArrayList<GridItem> argument so the element type
 * survives erasure; the second grid screen is passed in and held.
 */
package com.tormera.hotgirls;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * Fixes the generic argument ArrayList<GridItem> in a subclass. Its type is passed when the saved
 * list is read back.
 */
class SecondMenuTypeToken extends TypeToken<ArrayList<GridItem>> {
    final Activity_SecondMenu menu;

    SecondMenuTypeToken(Activity_SecondMenu activity_secondMenu) {
        super();
        this.menu = activity_secondMenu;
    }
}
