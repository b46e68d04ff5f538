/*
 * Two public lists, titles and statues, that clear() empties together in one call.
 */
package data.model;

import java.util.ArrayList;

public class DataMenu {

    public ArrayList<String> titles = new ArrayList<>();

    public ArrayList<Integer> statues = new ArrayList<>();

    public void clear(){
        titles.clear();
        statues.clear();
    }

}
