/*
 * Plain holder with public mutable fields and matching getters; image holds an R.drawable id, such
 * as love_l2 for the Love Shayari row.
 */
package in.obnevel.mynameshayari.cls;

/**
 * One row of the main screen: a category name and its drawable resource id.
 */
public class CategoryData {
    public String name;
    public int image;

    public CategoryData(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
