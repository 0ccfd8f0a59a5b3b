/*
 * Holds one shared LiveData of the current city and district pair, which observers watch so
 * regional columns can update after either changes. getInstance creates it on first use, and
 * postCityAndDistrict wraps each new pair in a fresh CityAndDistrict before posting it. The static
 * helpers read the stored city info array from SharedPreferencesTools and use its entry at index
 * 6.
 */
package cn.com.elrotor.mobile.common.livedata;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;

/**
 * 切换地域栏目LiveData,地族街道码或者城市切换后通知更新栏目
 */
public class ChangeCityColumnLiveData extends LiveData<ChangeCityColumnLiveData.CityAndDistrict> {
    public static ChangeCityColumnLiveData instance;

    /**
     * Created lazily on the first call and seeded with an empty city and district, so the first
     * observer receives a value instead of nothing.
     */
    public static ChangeCityColumnLiveData getInstance(){
        if(instance==null){
            instance=new ChangeCityColumnLiveData();
            instance.postCityAndDistrict("","");
        }
        return instance;
    }

    /**
     * Returns index 6 of the stored city info, or the fixed fallback code when the array is null,
     * has fewer than seven entries, or holds an empty entry there.
     */
    public static String getDefaultDistrictCode(){
        String[] cityInfo = SharedPreferencesTools.getCurrentCityInfo();
        if (cityInfo==null||cityInfo.length<7|| TextUtils.isEmpty(cityInfo[6])){
            return "430105";
        }else{
            return cityInfo[6];
        }
    }

    /** The located city's code (index 6 of the stored city info), which keys its local news; "" before a fix. */
    public static String getCityAppKey(){
        String[] cityInfo = SharedPreferencesTools.getCurrentCityInfo();
        return cityInfo==null||cityInfo.length<7 ? "" : cityInfo[6];
    }

    /** The city page's id: the located city's code, as for its local news. */
    public static String getAdviceId(){
        return getCityAppKey();
    }

    /**
     * postValue hands the pair to the main thread, so several quick calls may deliver only the
     * last pair.
     */
    public void postCityAndDistrict(String city,String district){
        super.postValue(new CityAndDistrict(city,district));
    }

    public class CityAndDistrict{
       public String city;
       public String district;

        public CityAndDistrict(String city, String district) {
            this.city = city;
            this.district = district;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }
    }
}
