/*
 * Pairs an image string with a name; the name can be set, but this class has no getter for it.
 */
package cn.ixvaro.app.entity;

public class ImageEntity {
    private String image;
    private String name;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
