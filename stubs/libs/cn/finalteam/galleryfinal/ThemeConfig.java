// Stand-in for GalleryFinal (cn.finalteam.galleryfinal.ThemeConfig): the gallery's colours (the default theme only).
package cn.finalteam.galleryfinal;

import java.io.Serializable;

public class ThemeConfig implements Serializable {
    public static final ThemeConfig DEFAULT = new ThemeConfig();
}
