package com.dalterix.chalisa.bhajan.video;

/**
 * One row of the video list: its title, its id and its thumbnail drawable.
 */
public class DataModel {

    String name;
    int id;
    int image;

    public DataModel(String name, int id, int image) {
        this.name = name;
        this.id = id;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
