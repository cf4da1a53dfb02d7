package unnamed;

import java.util.ArrayList;

/**
 * A named section of the store feed and its apps.
 */
public class AppSection {
    public String name;
    public ArrayList<AppItem> items;

    public void setName(String name) {
        this.name = name;
    }

    public void setItems(ArrayList<AppItem> items) {
        this.items = items;
    }
}
