/*
 * Hosts the main screen: a five-tab bar that shows one fragment per tab, a back-key handler handed
 * to an exit helper, and an app update check. onCreate restores the tab bar's state, pairs each
 * fragment with its tab and creates the exit helper. init runs the storage permission flow. Once
 * the all-files permission is held, that flow clears the update cache directory on a background
 * executor and then starts an update check. CustomUpdateParser turns the server's reply into an
 * update entity.
 */
package com.obmetra.newshipoener.ui.act

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.obmetra.newshipoener.AppContext
import com.obmetra.newshipoener.DeleteFileSucess
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseConstraintLayoutActivity
import com.obmetra.newshipoener.bean.UpdateBean
import com.obmetra.newshipoener.common.MainNavigateTabBar
import com.obmetra.newshipoener.common.MainNavigateTabBar.TabParam
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.http.UrlConstainer
import com.obmetra.newshipoener.ui.frg.AnalyseFragment
import com.obmetra.newshipoener.ui.frg.HomeVideoFragment
import com.obmetra.newshipoener.ui.frg.MineFragment
import com.obmetra.newshipoener.ui.frg.SupplyGoodsFragment
import com.obmetra.newshipoener.ui.frg.WayBillFragment
import com.obmetra.newshipoener.utils.DoubleClickExitUtils
import com.obmetra.newshipoener.utils.FileUtils
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.xuexiang.xupdate.utils.UpdateUtils

class MainActivity : BaseConstraintLayoutActivity<Any>() {

    private var duClickExitHelper: DoubleClickExitUtils? = null

    private val operate = OperateHelper()

    /**
     * 权限
     */
    var permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Runs in two passes. Without the all-files permission it only requests it, and a full grant
     * calls this method again so the second pass takes the granted branch. A denial marked
     * never-ask-again opens the permission settings screen, and a plain denial does nothing.
     */
    private fun initPermissions() {
        if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
            //执行文件夹清除操作  清除更新目录
            AppContext.executorService.execute {
                // The update check starts only from the delete callback, so it runs after the
                // cache directory has been cleared, not alongside the deletion.
                FileUtils.deleteDir(
                    UpdateUtils.getDiskCacheDir(
                        activity, "xupdate"
                    ),
                    object : DeleteFileSucess {
                        override fun deleteSucess() {
                            XUpdate.newBuild(activity)
                                .updateUrl(UrlConstainer.APPVERSION)
                                .updateParser(CustomUpdateParser())
                                .update()
                        }
                    }
                )
            }
        } else {
            //申请文件管理权限
            XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        if (allGranted) {
                            initPermissions()
                        }
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(activity as Context, permissions);
                        }
                    }
                })
        }
    }


    /**
     * Starts the permission flow, and through it the update check.
     */
    override fun init() {
        initPermissions()
    }

    /**
     * Looks the view up on every access instead of caching it, so it resolves only after the
     * activity's layout containing mainTabBar has been set.
     */
    private val mainTabBar: MainNavigateTabBar
        get() = findViewById(R.id.mainTabBar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restored before any tab is added. savedInstanceState is null on a fresh start.
        mainTabBar.onRestoreInstanceState(savedInstanceState)
        mainTabBar.setFrameLayoutId(R.id.main_container)//设置主视图布局的id

        mainTabBar.setSelectedTabTextColor(resources.getColor(R.color.tab_text_normal))
        mainTabBar.setTabTextColor(resources.getColor(R.color.tab_text_normal))

        // Each TabParam takes the normal icon, the selected icon and the tab name. The TAG_PAGE_*
        // values declared further down are already set here, because property initializers run
        // when the activity is constructed, before onCreate.
        val homeTab = TabParam(
            R.mipmap.icon_huoyuan_gray, //正常图
            R.mipmap.icon_huoyuanxz, //选中图
            TAG_PAGE_BAZAAR //name
        )

        val infoTab = TabParam(
            R.mipmap.icon_huoyuan_gray, //正常图
            R.mipmap.icon_huoyuanxz, //选中图
            TAG_PAGE_WAYBILL //name
        )

        val categoryTab = TabParam(
            R.mipmap.icon_shipin, //正常图
            R.mipmap.icon_shipinxz, //选中图
            TAG_PAGE_VIDEO //name
        )

        val specialTab = TabParam(
            R.mipmap.icon_zhineng, //正常图
            R.mipmap.icon_zhinengxz, //选中图
            TAG_PAGE_ANALYSE //name
        )

        val moreTab = TabParam(
            R.mipmap.icon_wode, //正常图
            R.mipmap.icon_wodexz, //选中图
            TAG_PAGE_INDUSTRY //name
        )


        val controlTabFragment = SupplyGoodsFragment();
        val bundle1 = Bundle();
        controlTabFragment.arguments = bundle1;

        val industryTabFragment = WayBillFragment();
        val bundle2 = Bundle();
        industryTabFragment.arguments = bundle2;

        val depositTabFragment = HomeVideoFragment();
        val bundle3 = Bundle();
        depositTabFragment.arguments = bundle3;

        val mineTabFragment = AnalyseFragment();
        val bundle4 = Bundle();
        mineTabFragment.arguments = bundle4;

        val moreTabFragment = MineFragment();
        val bundle5 = Bundle();
        moreTabFragment.arguments = bundle5;

        // Each call pairs a fragment with its TabParam, so this sequence decides which fragment
        // belongs to which tab.
        mainTabBar.addTab2(controlTabFragment, homeTab)
        mainTabBar.addTab2(industryTabFragment, infoTab)
        mainTabBar.addTab2(depositTabFragment, categoryTab)
        mainTabBar.addTab2(mineTabFragment, specialTab)
        mainTabBar.addTab2(moreTabFragment, moreTab)

        // Created last in onCreate. onKeyDown dereferences it with !!, which relies on no key
        // event arriving before onCreate has finished.
        duClickExitHelper = DoubleClickExitUtils(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key's result comes entirely from the exit helper, while every other key
            // gets the default handling.
            return duClickExitHelper!!.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event);
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun isResourceLayout(): Boolean {
        return true
    }

    val TAG_PAGE_CONTROL = "管控"

    val TAG_PAGE_BAZAAR = "货盘"

    val TAG_PAGE_INDUSTRY = "我的"

    val TAG_PAGE_ANALYSE = "智能"

    val TAG_PAGE_VIDEO = "视频"

    val TAG_PAGE_WAYBILL = "运单"

    /**
     * Parses the reply from the version URL synchronously: isAsyncParser returns false, and the
     * callback overload is left empty.
     */
    class CustomUpdateParser : IUpdateParser {
        override fun parseJson(json: String?): UpdateEntity {
            val bean = Gson().fromJson(json, UpdateBean::class.java)
            // Forced only when status is exactly the string "1". For example, status "1" with a
            // non-empty url gives a forced, non-ignorable update, and status "0" with the same url
            // gives an unforced one.
            val isForce = bean.status.equals("1", ignoreCase = false)
            val test = TextUtils.isEmpty(bean.url)
            // An empty or missing url returns a bare UpdateEntity with none of the fields below
            // set. Otherwise hasUpdate is true and isIgnorable is false, because both come from
            // the same test.
            return if (test) {
                UpdateEntity()
            } else {
                // Version name, size and update text are fixed values. Only the download URL is
                // taken from the reply.
                UpdateEntity()
                    .setHasUpdate(!test)
                    .setIsIgnorable(test)
                    .setForce(isForce)
                    .setVersionName("最新")
                    .setSize(30125)
                    .setUpdateContent("1、版本更新")
                    .setDownloadUrl("${bean.url}")
            }
        }

        override fun parseJson(json: String?, callback: IUpdateParseCallback?) {
        }

        override fun isAsyncParser(): Boolean { //是否需要在子线程中解析
            return false
        }
    }
}
