/*
 * Holds one category entry: a name, an int image id and a link string. It is filled by the
 * three-argument constructor or built empty and set field by field; the empty constructor leaves
 * both strings null and imageid zero.
 */
package fendeto.whatsappgroupjoinfree;

public class CatModel {



    String catName;
    int imageid;
    String catLink;



    public CatModel() {
    }

    public CatModel(String catName, int imageid, String catLink) {
        this.catName = catName;
        this.imageid = imageid;
        this.catLink = catLink;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setImageid(int imageid) {
        this.imageid = imageid;
    }

    public void setCatLink(String catLink) {
        this.catLink = catLink;
    }

    public String getCatName() {
        return catName;
    }

    public int getImageid() {
        return imageid;
    }

    public String getCatLink() {
        return catLink;
    }
}
