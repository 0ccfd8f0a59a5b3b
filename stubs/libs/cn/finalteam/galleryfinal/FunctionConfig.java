// Stand-in for GalleryFinal (cn.finalteam.galleryfinal.FunctionConfig): what a pick allows (count, edit, crop,
// camera, preview) and the photos already selected.
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FunctionConfig implements Serializable {
    public final int maxSize;
    public final boolean enableEdit, enableCrop, enableCamera, enablePreview;
    public final List<PhotoInfo> selected;

    private FunctionConfig(Builder b) {
        maxSize = b.maxSize;
        enableEdit = b.enableEdit;
        enableCrop = b.enableCrop;
        enableCamera = b.enableCamera;
        enablePreview = b.enablePreview;
        selected = b.selected;
    }

    public static class Builder {
        private int maxSize = 1;
        private boolean enableEdit, enableCrop, enableCamera, enablePreview;
        private List<PhotoInfo> selected = new ArrayList<>();

        public Builder setMutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            enableEdit = enable;
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            enableCrop = enable;
            return this;
        }

        public Builder setEnableCamera(boolean enable) {
            enableCamera = enable;
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            enablePreview = enable;
            return this;
        }

        public Builder setSelected(List<PhotoInfo> selected) {
            this.selected = selected;
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
