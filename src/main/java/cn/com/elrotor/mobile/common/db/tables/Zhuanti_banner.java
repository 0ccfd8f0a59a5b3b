/*
 * News_ad subclass with an extra persisted zt column, folded into the parent's isSameAs comparison
 * and router.
 */
package cn.com.elrotor.mobile.common.db.tables;

import cn.com.elrotor.mobile.common.customview.BaseRouter;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class Zhuanti_banner extends News_ad implements Serializable {
    @DatabaseField
    public int zt;

    @Override
    public boolean isSameAs(News_ad news_ad){
        // If the other ad is a plain News_ad, only the parent's check applies and zt is ignored.
        return super.isSameAs(news_ad) && (!(news_ad instanceof Zhuanti_banner) || zt== ((Zhuanti_banner) news_ad).zt );
    }

    @Override
    public BaseRouter getRouter(){
        // Takes the parent's router, then overwrites its zt with this banner's value.
        BaseRouter result = super.getRouter();
        result.zt = zt;
        return result;
    }

}
