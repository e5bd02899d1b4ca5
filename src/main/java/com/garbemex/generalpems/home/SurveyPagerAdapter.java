/*
 * Supplies the pages of a home-screen ViewPager, one page per EnergyItem in the list it holds.
 * Each page is inflated, attached to the container and filled in instantiateItem. The inflated
 * view itself is the key object the pager gets back, which isViewFromObject compares by identity
 * and destroyItem removes. A page shows the item's measure code, its current and previous values,
 * the size of the change between them with a rise or decline icon, backgrounds that cycle over
 * three styles, and a row of dots marking the page's place among all pages. Replacing the list
 * through setItems makes the pager rebuild.
 */
package com.garbemex.generalpems.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.garbemex.generalpems.entity.FormattedValue;
import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.generalpems.util.StatUtils;
import com.garbemex.generalpems.v3.R;

import java.util.List;

public class SurveyPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * May be null, in which case getCount reports zero pages.
     */
    private List<EnergyItem> items;


    public SurveyPagerAdapter(Context context, List<EnergyItem> items) {
        this.context=context;
        this.items=items;
    }

    /**
     * The list is kept by reference, so later edits to it by the caller reach the pager only after
     * another notifyDataSetChanged.
     */
    public void setItems(List<EnergyItem> items){
        this.items=items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return items!=null?items.size():0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view==o ;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View pagerItemView=LayoutInflater.from(context).inflate(R.layout.item_pager_home_survey,container,false);

        // A PagerAdapter must add the page view to the container itself, so the view is attached
        // here before being bound and returned.
        container.addView(pagerItemView);
        bindItemViews(pagerItemView,position);
        return pagerItemView;
    }

    private void bindItemViews(View pagerItemView, int position) {
        TextView textProjectName=pagerItemView.findViewById(R.id.text_project_name);
        TextView textCurrentValue=pagerItemView.findViewById(R.id.text_pager_item_current_value);
        TextView textLastValue=pagerItemView.findViewById(R.id.text_pager_item_pre);
        TextView textRatio=pagerItemView.findViewById(R.id.text_pager_item_ratio);
        TextView textMeasureName=pagerItemView.findViewById(R.id.text_measure_name);
        TextView textLastPeriod=pagerItemView.findViewById(R.id.text_period_last_with_unit);

        textMeasureName.setText(context.getString(R.string.current_energy_format,items.get(position).getMeasureName(),items.get(position).getMeasureUnit()));

        new FormattedValue(context,items.get(position).getCurrentValue());
        textProjectName.setText(items.get(position).getMeasureCode());
        textCurrentValue.setText(FormatUtils.formatNumberOneDecimal(items.get(position).getCurrentValue()));
        textLastValue.setText(FormatUtils.formatNumberOneDecimal(items.get(position).getMoMValue()));
        // The sign of the ratio picks the icon: above zero gives the rise icon, while zero or
        // below gives the decline icon. The text shows only the absolute value, so the direction
        // is carried by the icon alone.
        float ratio= StatUtils.percentChange(items.get(position).getCurrentValue(),items.get(position).getMoMValue());
        textRatio.setText(FormatUtils.formatNumber(Math.abs(ratio)));
        int id= ratio>0? R.drawable.ic_home_rise_wrap: R.drawable.ic_home_decline_wrap;
        Drawable drawable=context.getResources().getDrawable(id);
        // setCompoundDrawables uses the drawable's own bounds, so they must be set here or the
        // icon is drawn with empty bounds.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        textRatio.setCompoundDrawables(null,null,drawable,null);


        ImageView imageRoot=pagerItemView.findViewById(R.id.image_pager_item_root);
        imageRoot.setImageResource(getRootBackground(position));
        LinearLayout layoutContent=pagerItemView.findViewById(R.id.layout_pager_item_content);
        layoutContent.setBackgroundResource(getContentBackground(position));



        LinearLayout layoutIndicator= pagerItemView.findViewById(R.id.layout_pager_item_indicator);
        // Clears anything the layout already holds, so the row ends up with exactly getCount()
        // dots, and only the dot at this page's position is selected.
        layoutIndicator.removeAllViews();
        for(int i=0;i<getCount();i++){
            ImageView imageView=new ImageView(pagerItemView.getContext());
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not dp.
            lp.setMargins(8,0,8,0);
            imageView.setLayoutParams(lp);
            if(i==position)
                imageView.setImageResource(R.drawable.ic_indicator_select);
            else
                imageView.setImageResource(R.drawable.ic_indicator_normal);
            layoutIndicator.addView(imageView);
        }
        textLastPeriod.setText(context.getString(R.string.period_last_format,items.get(position).getMeasureUnit()));
    }

    /**
     * Backgrounds repeat every three pages. For example, position 4 gives 4 % 3 = 1, the second
     * style. getRootBackground uses the same modulo, so the root and content styles stay paired.
     */
    private int getContentBackground(int position){
        int[] backgrounds={R.drawable.bg_page_0_content,R.drawable.bg_page_1_content,R.drawable.bg_page_2_content};
        return  backgrounds[position%backgrounds.length];
    }

    private int getRootBackground(int position){
        int[] backgrounds={R.drawable.bg_page_0_root,R.drawable.bg_page_1_root,R.drawable.bg_page_2_root};
        return  backgrounds[position%backgrounds.length];
    }
}
