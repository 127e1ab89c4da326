/*
 * Sets up, once per process in onCreate, the shared services the rest of the app reaches through
 * static members: toasts, the HTTP client, an encrypted greenDAO session, the XMFunSDKManager
 * cloud platform and its log, MMKV storage, crash reporting, XUpdate version checks and JPush. It
 * also works out the photo, video and temp storage paths into public static fields and creates any
 * of those directories that do not exist yet. The static session, instance and path fields stay
 * null until onCreate has run, so code that reads them must run after application start.
 */
package com.obmetra.newshipoener;

import GreenDao.DaoMaster;
import GreenDao.DaoSession;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.hjq.toast.ToastUtils;
import com.obmetra.newshipoener.http.listener.ApiHelper;
import com.obmetra.newshipoener.utils.DeviceUtils;
import com.obmetra.newshipoener.utils.OKHttpUpdateHttpService;
import com.lib.sdk.bean.StringUtils;
import com.manager.XMFunSDKManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.utils.FileUtils;
import com.utils.PathUtils;
import com.xuexiang.xupdate.XUpdate;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.greendao.database.Database;

public class AppContext extends Application {

    /**
     * Assigned at the start of onCreate and returned by getInstanct; null before that point.
     */
    private static AppContext instanct;
    /**
     * These five paths are filled in by initPath during onCreate; DEFAULT_PATH ends with a
     * separator, so names can be appended to it directly.
     */
    public static String DEFAULT_PATH;
    public static String PATH_PHOTO_TEMP;
    public static String PATH_PHOTO;
    public static String PATH_VIDEO;
    public static String PATH_DEVICE_TEMP;
    private static DaoSession daoSession;
    /**
     * A cached pool creates threads on demand and reuses idle ones, so callers anywhere in the app
     * can submit background work without bounding the thread count.
     */
    public static ExecutorService executorService = Executors.newCachedThreadPool();//使用线程池管理线程
    private static MMKV mmkv ;

    public static DaoSession getDaoSession(){
        return daoSession;
    }

    public static AppContext getInstanct(){
        return instanct;
    }

    /**
     * Lazily fetches the default MMKV instance on first call and caches it; this relies on
     * MMKV.initialize having already run in initMMKV during onCreate.
     */
    public static MMKV getMMKV(){
        if(mmkv==null){
            mmkv = MMKV.defaultMMKV();
        }
        return mmkv;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instanct = this;
        ToastUtils.init(this);
        ApiHelper.initHttpClient(this);
        initGreenDao();
        MultiDex.install(this);
        XMFunSDKManager.getInstance().initXMCloudPlatform(this);
        XMFunSDKManager.getInstance().initLog();
        initPath();
        initMMKV();
        initBugly();
        initUpdata();
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    // 初始化MMKV
    private void initMMKV(){
        MMKV.initialize(this);
    }

    private void initBugly(){
        // 第三个参数为SDK调试模式开关，调试模式的行为特性如下：
        // 输出详细的Bugly SDK的Log；
        // 每一条Crash都会被立即上报；
        // 自定义日志将会在Logcat中输出。
        // 建议在测试阶段建议设置成true，发布时设置为false。
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private void initUpdata(){
        //没有回调监听的时候，只需要赋值的，该方法在application的onCreate的初始化即可
        XUpdate.get()
                .isWifiOnly(false)//不限制只在wifi下检查版本更新
                .isGet(false)//使用post请求检查版本
                .isAutoMode(false)//默认设置非自动模式，可根据具体使用配置
                .param("version",
                        DeviceUtils.INSTANCE.getVersionCode(this)+"")//设置默认公共请求参数
                .debug(BuildConfig.DEBUG)
                .setOnUpdateFailureListener(error -> { }) //版本更新出错时不做处理
                .setIUpdateHttpService(new OKHttpUpdateHttpService())
                .init(this);        //这个必须初始化
    }

    //初始化数据库
    private void initGreenDao() {
        // Opens the database file named by the second argument and reads it as an encrypted
        // database with the given password; the resulting session is kept in the static field for
        // getDaoSession.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(this, "Shipoener");
        Database db= null;
        db = devOpenHelper.getEncryptedReadableDb("shipoener");//获取加密数据库
        DaoMaster daoMaster = new DaoMaster(db);
        //实例化DaoSession对象
        daoSession = daoMaster.newSession();
    }

    private void initPath() {
        // Example: if getAndroidPath returns "/x", DEFAULT_PATH is "/x/xmfunsdkdemo/", the photo
        // temp dir is "/x/xmfunsdkdemo/.temp_images", and the device temp dir is
        // "/x/.temp_capture", beside DEFAULT_PATH rather than inside it.
        DEFAULT_PATH = PathUtils.getAndroidPath(this) + File.separator + "xmfunsdkdemo" + File.separator;
        PATH_PHOTO_TEMP = DEFAULT_PATH + ".temp_images";
        PATH_DEVICE_TEMP = PathUtils.getAndroidPath(this) + File.separator + ".temp_capture";
        // Must follow the DEFAULT_PATH assignment, because both lookups fall back to a folder
        // under DEFAULT_PATH.
        PATH_PHOTO = getPathForPhoto();
        PATH_VIDEO = getPathForVideo();
        // Each directory is created only when missing; the boolean result of makeRootDirectory is
        // not checked, so a failed creation goes unnoticed here.
        File defaultDir = new File(DEFAULT_PATH);
        if (!defaultDir.exists()) {
            makeRootDirectory(defaultDir.getPath());
        }
        File photoTempDir = new File(PATH_PHOTO_TEMP);
        if (!photoTempDir.exists()) {
            makeRootDirectory(photoTempDir.getPath());
        }
        File deviceTempDir = new File(PATH_DEVICE_TEMP);
        if (!deviceTempDir.exists()) {
            makeRootDirectory(deviceTempDir.getPath());
        }
        File photoDir = new File(PATH_PHOTO);
        if (!photoDir.exists()) {
            makeRootDirectory(photoDir.getPath());
        }
        File videoDir = new File(PATH_VIDEO);
        if (!videoDir.exists()) {
            makeRootDirectory(videoDir.getPath());
        }
    }

    /**
     * A saved "img_save_path" preference wins without any check; otherwise DCIM/Camera/ is tried,
     * then DCIM/, then DEFAULT_PATH plus "snapshot", each next choice used only when
     * FileUtils.isFileAvailable rejects the previous one.
     */
    private String getPathForPhoto() {
        SharedPreferences sp = this.getSharedPreferences("my_pref", 0);
        String path = sp.getString("img_save_path", null);

        if (path == null) {
            path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
            if (!FileUtils.isFileAvailable(path)) {
                path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator;
            }
            if (!FileUtils.isFileAvailable(path)) {
                path = DEFAULT_PATH + "snapshot";
            }
        }

        return path;
    }

    /**
     * Same fallback chain as the photo path, keyed on "video_save_path" and ending at DEFAULT_PATH
     * plus "videorecord", so photos and videos can end up in the same DCIM folder.
     */
    private String getPathForVideo() {
        SharedPreferences sp = this.getSharedPreferences("my_pref", 0);
        String path = sp.getString("video_save_path", null);

        if (path == null) {
            path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
            if (!FileUtils.isFileAvailable(path)) {
                path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator;
            }
            if (!FileUtils.isFileAvailable(path)) {
                path = DEFAULT_PATH + "videorecord";
            }
        }

        return path;
    }

    /**
     * @fun 建立有层次的目录文件
     *
     * @param filePath:文件
     * */
    public static boolean makeRootDirectory(@NonNull String filePath) {
        String path = null;
        File file;
        // Rebuilds the path one level at a time: "/a/b" splits into "", "a", "b", so the empty
        // first prefix is skipped when StringUtils.isStringNULL reports it, then "/a" and "/a/b"
        // are created in turn.
        String[] mPath = filePath.split("/");
        for (int i = 0; i < mPath.length; i++) {
            if (path == null) {
                path = mPath[i];
            } else {
                path = path + "/" + mPath[i];
            }
            if (StringUtils.isStringNULL(path)) {
                continue;
            }
            file = new File(path);
            // The exists check short-circuits, so mkdir runs only for missing levels; the method
            // returns false at the first level that cannot be made, and true otherwise.
            if (!file.exists() && !file.mkdir()) {
                return false;
            }
        }
        return true;
    }
}
