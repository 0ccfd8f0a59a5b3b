/*
 * Pages a list of header items in a ViewPager. Each position inflates a view that shows the item's
 * title, abstract and picture, and a click is routed by the item's isNews value. getItemPosition
 * returns POSITION_NONE, so every page is recreated after notifyDataSetChanged. The page view
 * itself is the key object that instantiateItem returns and isViewFromObject compares against.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import cn.com.elrotor.mobile.common.services.IntentUtil;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XY_home_head;

import java.util.List;

public class XYBannerAdapter extends PagerAdapter {

    public List<XY_home_head> items;

    public Context context;
    public LayoutInflater inflater;


    public XYBannerAdapter(Context context, List<XY_home_head> items) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem added, so removing it undoes that add.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public int getCount() {
        // items must not be null. The caller's list is kept as passed, so changes to it appear
        // after notifyDataSetChanged.
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.fragment_xiangying_header_item, container, false);
        TextView title = view.findViewById(R.id.fragment_xiangying_banner_title);
        TextView content = view.findViewById(R.id.fragment_xiangying_banner_content);
        ImageView image = view.findViewById(R.id.head_main_img);

        XY_home_head xy_home_head = items.get(position);
        title.setText(xy_home_head.getTitle());
        content.setText(xy_home_head.getAbsContent());
        // The same drawable serves as both placeholder and error image.
        CommonTools.loadImageWithPlaceholder(context, xy_home_head.getPicUrl(), image, R.drawable.default_pic, R.drawable.default_pic);

        view.setOnClickListener(v -> handleItemClick(xy_home_head, v));
        // The adapter has to add the page to the container itself before returning it.
        container.addView(view);
        return view;
    }

    /**
     * isNews 0 opens the item's channel. For 1 or 2, a non-empty DID is required: the channel
     * opens first when it is set and not "0", and the item's router is then started in every case.
     * Any other isNews value, or an empty DID, does nothing.
     */
    private void handleItemClick(XY_home_head xy_home_head, View view){
        if(xy_home_head.getIsNews()==0){
            SPIInstance.INSTANCE.getNewsService().openChannel(false, xy_home_head.getChannel(), xy_home_head.getTitle(), "", null, null, null);
        }else if(xy_home_head.getIsNews()==1||xy_home_head.getIsNews()==2){
            if (!(xy_home_head.getDID()==null||xy_home_head.getDID().isEmpty())){

                if ((xy_home_head.getChannel()!=null)&&!xy_home_head.getChannel().isEmpty()&&!xy_home_head.getChannel().equals("0")){
                    SPIInstance.INSTANCE.getNewsService().openChannel(false, xy_home_head.getChannel(), xy_home_head.getTitle(), "", null, null, null);

                }
                IntentUtil.startRouter(context,xy_home_head.getRouter());
            }
        }
    }
}
