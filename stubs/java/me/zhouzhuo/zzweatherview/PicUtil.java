// Stand-in for zz-weather-view 1.0.8 (not served): the day icon for a weather text. The library's own weather
// pictures are not available, so sunny weather gets the framework's filled star and other weather its empty star.
package me.zhouzhuo.zzweatherview;

public final class PicUtil {

    private PicUtil() {
    }

    public static int getDayWeatherPic(String weather) {
        return weather != null && weather.contains("晴") ? android.R.drawable.star_big_on : android.R.drawable.star_big_off;
    }
}
