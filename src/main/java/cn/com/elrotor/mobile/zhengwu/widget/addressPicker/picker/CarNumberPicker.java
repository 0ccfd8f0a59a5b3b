/*
 * Province-and-letter picker for vehicle plate prefixes, built on LinkagePicker with a data
 * provider. The provider's fixed list of 31 province characters fills the first column. Choosing
 * an index there makes getCities rebuild that province's letter list from scratch. The third
 * column is never filled, because getAreas returns an empty list. Letters for each province are
 * built by looping over a character range and then removing or appending single-letter strings.
 */
package cn.com.elrotor.mobile.zhengwu.widget.addressPicker.picker;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 汽车车牌选择去器
 */
public class CarNumberPicker extends LinkagePicker {

    /**
     * Picker
     *
     * @param activity the activity
     */
    public CarNumberPicker(Activity activity) {
        // A new provider is built for each picker, so each picker has its own province list.
        super(activity, new CarNumberDataProvider());
    }


    @Override
    protected int[] getColumnWidths(boolean linkage) {
        // The third column is given width 0, in line with getAreas always returning an empty list;
        // the first two columns share the same value.
        return new int[]{-2, -2, 0};
    }

    /**
     * 汽车车牌字母DataProvider
     */
    public static class CarNumberDataProvider implements DataProvider {
        /**
         * Replaced in the constructor by a fixed-size list from Arrays.asList, so add or remove on
         * it would throw UnsupportedOperationException.
         */
        private  List<String> provinces = new ArrayList<String>();

        public CarNumberDataProvider(){
            // Array order sets the province index used by getCities; for example, index 0 is 京 and
            // index 30 is 新.
            String[] titles = new String[]{"京", "津", "冀", "晋", "蒙", "辽", "吉", "黑", "沪", "苏", "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "桂", "琼", "渝", "川", "贵", "云", "藏", "陕", "甘", "青", "宁", "新",};
              provinces = Arrays.asList(titles);
        }

        @Override
        public List<String> getProvinces() {
            return provinces;
        }

        @Override
        public List<String> getCities(int providerIndex) {
            // An index outside 0 to 30 makes get throw IndexOutOfBoundsException before any
            // letters are built.
            return getPlateLetters(provinces.get(providerIndex));
        }


        @Override
        public List<String> getAreas(int provinceIndex, int cityIndex) {
            // Returns a fresh empty list on each call, whatever indexes are passed.
            return new ArrayList<>();
        }

        @NonNull
        private List<String> getPlateLetters(String province) {
            List<String> plateLetters = new ArrayList<>();
            switch (province){
                case "京":
                    for (char c = 'A'; c <= 'M'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    // remove with a String argument removes by equality, not by index, so 京 ends
                    // as A to H, J to M, then Y, for 13 entries.
                    plateLetters.remove("I");
                    plateLetters.add("Y");
                    break;
                case "津":
                    for (char c = 'A'; c <= 'H'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    break;
                // Nothing is removed here: A to H (8) plus J, R, S and T gives 12.
                case "冀":
                    for (char c = 'A'; c <= 'H'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.add("J");
                    plateLetters.add("R");
                    plateLetters.add("S");
                    plateLetters.add("T");
                    break;
                case "晋":
                    for (char c = 'A'; c <= 'M'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("G");
                    plateLetters.remove("I");
                    break;
                case "蒙":
                    for (char c = 'A'; c <= 'M'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");
                    break;
                case "辽":
                    for (char c= 'A'; c <= 'P'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");
                    plateLetters.remove("O");
                    break;
                case "吉":
                    for (char c  = 'A'; c <= 'K'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");
                    break;
                case "黑":
                    for (char c = 'A'; c <= 'R'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");
                    plateLetters.remove("O");
                    break;
                // A to D plus R gives A, B, C, D, R.
                case "沪":
                    for (char c = 'A'; c <= 'D'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }

                    plateLetters.add("R");

                    break;
                case "苏":
                    for (char c= 'A'; c <= 'N'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");
                    break;
                case "浙":
                    for (char c= 'A'; c <= 'L'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");
                    break;
                case "皖":
                    for (char c = 'A'; c <= 'S'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");
                    plateLetters.remove("O");
                    break;
                case "闽":
                    for (char c  = 'A'; c <= 'K'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");
                    break;
                case "赣":
                    for (char c = 'A'; c <= 'M'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");

                    break;
                // A to V is 22 letters; removing I, O and T leaves 19, and Y appended last makes
                // 20.
                case "鲁":
                    for (char c = 'A'; c <= 'V'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");
                    plateLetters.remove("O");
                    plateLetters.remove("T");
                    plateLetters.add("Y");
                    break;
                // A to U is 21 letters; removing I, O and T leaves 18.
                case "豫":
                    for (char c= 'A'; c <= 'U'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");
                    plateLetters.remove("O");
                    plateLetters.remove("T");
                    break;
                case "鄂":
                    for (char c = 'A'; c <= 'S'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");
                    plateLetters.remove("O");
                    break;
                case "湘":
                    for (char c = 'A'; c <= 'N'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");
                    plateLetters.remove("O");
                    plateLetters.add("U");
                    break;
                case "粤":
                    for (char c = 'A'; c <= 'Z'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");
                    plateLetters.remove("O");
                    break;
                case "桂":
                    for (char c=  'A'; c <= 'P'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");
                    plateLetters.remove("O");
                    plateLetters.add("R");
                    break;
                case "琼":

                    for (char c = 'A'; c <= 'E'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    break;
                // The loop stops at D, so removing D leaves A, B, C, and remove("E") finds
                // nothing: 3 entries.
                case "渝":
                    for (char c = 'A'; c <= 'D'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("D");
                    plateLetters.remove("E");
                    break;
                case "川":
                    for (char c = 'A'; c <= 'Z'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("G");
                    plateLetters.remove("I");
                    plateLetters.remove("O");
                    break;
                // 贵 has no statements of its own and falls through to the branch for 藏, so both
                // get A to J without I, for 9 entries.
                case "贵":
                case "藏":
                    for (char c= 'A'; c <= 'J'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");
                    break;
                case "云":
                    plateLetters.add("A-V");
                    for (char c  = 'A'; c <= 'S'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("B");
                    plateLetters.remove("I");
                    plateLetters.remove("O");
                    break;
                case "陕":
                    for (char c= 'A'; c <= 'K'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");
                    plateLetters.add("V");
                    break;
                case "甘":
                    for (char c= 'A'; c <= 'P'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");
                    plateLetters.remove("O");
                    break;
                case "青":
                    for (char c= 'A'; c <= 'H'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    break;
                case "宁":
                    for (char c  ='A'; c <= 'E'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    break;
                case "新":
                    for (char c= 'A'; c <= 'R'; c++) {
                        plateLetters.add(String.valueOf(c));
                    }
                    plateLetters.remove("I");
                    plateLetters.remove("O");
                    break;
            }
            return plateLetters;
        }

        @Override
        public boolean isLinkageEnabled() {
            return true;
        }
    }
}
