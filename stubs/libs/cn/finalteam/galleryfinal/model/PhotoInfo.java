// Stand-in for GalleryFinal (cn.finalteam.galleryfinal.model.PhotoInfo): a picked photo.
package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

/**
 * This stub keeps only the photo's path, while GalleryFinal's PhotoInfo also carries a photo id, a
 * width and a height.
 */
public class PhotoInfo implements Serializable {
    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
