/*
 * Shows the chosen ship's name above three tabbed child pages and keeps the chosen ship in two
 * companion fields that other code can read. On startup it registers with EventBus and fetches the
 * ship list through ControlModel.getNewShipList. It picks the first ship, wires the TabLayout to
 * the ViewPager and attaches the adapter. Tapping the ship name fetches the list again and shows
 * it as a popup. Choosing a ship there, or receiving a GetShipBean event, updates the companion
 * fields and posts RefreshDataEvent so subscribers reload for the new sid. If the list comes back
 * empty, it opens NewAddShipActivity instead.
 */
package com.obmetra.newshipoener.ui.frg

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.hjq.toast.ToastUtils
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.adapter.ShipAdapter
import com.obmetra.newshipoener.adapter.TabAdapter
import com.obmetra.newshipoener.base.BaseFragment
import com.obmetra.newshipoener.bean.ShipListBean
import com.obmetra.newshipoener.common.OperateHelper
import com.obmetra.newshipoener.eventbus.GetShipBean
import com.obmetra.newshipoener.eventbus.RefreshDataEvent
import com.obmetra.newshipoener.http.JSONUtils
import com.obmetra.newshipoener.http.listener.ApiHelper
import com.obmetra.newshipoener.model.ControlModel
import com.obmetra.newshipoener.wiget.LoadDialog
import control.NewAddShipActivity
import control.SearchShipActivity
import kotlinx.android.synthetic.main.fragment_analyse.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AnalyseFragment:BaseFragment<Any>(),View.OnClickListener {


    /**
     * These are shared by every instance for the life of the process. They stay empty strings
     * until the first successful list load, a popup choice or a GetShipBean event sets them.
     */
    companion object{
        var chooseShipName = ""
        var chooseShipSid = ""
    }
    private val operate = OperateHelper()
    var shipList = arrayListOf<ShipListBean.ShipBean>()

    /**
     * The three titles are in the same order as listFragment, so tab position 0 to 2 matches the
     * cases handled in onTabSelected.
     */
    val titls= arrayListOf("航行日志","航道信息","天气预报")

    private val listFragment = arrayListOf<Fragment>(DeckLogVoyageFragment(),DeckMessageFragment(),WeatherFragment())
    /**
     * This is lazy so childFragmentManager is read only on first use, inside the list callback,
     * when the fragment is already attached.
     */
    private val mTabAdapter by lazy { TabAdapter(childFragmentManager, listFragment, titls) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_analyse
    }

    override fun initViews() {
        // The guard stops a second register call, which EventBus rejects with an exception, if
        // initViews runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Passing false selects the initial-load path: use the first ship and set up the tabs
        // instead of showing the popup.
        getShipList(false)
    }

    /**
     * When isshow is true, a non-empty list opens the popup. When it is false, the first ship is
     * selected and the tabs are built. In both modes an empty list opens NewAddShipActivity with
     * type 1 and shows a toast.
     */
    private fun getShipList(isshow:Boolean){
        val loadDialog = LoadDialog(activity, false, "加载中...")
        loadDialog.show()
        ControlModel {
                    // The callback can arrive after the fragment is gone, so it returns before
                    // touching the dialog or any view.
                    if (this.isDestroyed){
                        return@ControlModel
                    }
                    loadDialog.dismiss()
            // A null response or one that filterError does not accept takes the else branch, which
            // only dismisses the dialog.
            if(it?.let { it1 -> ApiHelper.filterError(it1) } == true) {
                val list = JSONUtils.getObject(it.responseData, ShipListBean::class.java).data
                // The list is cleared and refilled in place rather than replaced, because showPop
                // hands this same list object to ShipAdapter.
                shipList.clear()
                shipList.addAll(list)
                if (isshow) {
                    if (shipList.isNotEmpty()){
                        showPop()
                    }else{
                        val intent = Intent(
                                requireActivity(),
                                NewAddShipActivity::class.java
                        )
                        intent.putExtra("type", 1)
                        startActivity(intent)
                        ToastUtils.show("您还没有添加船舶，请添加船舶")
                    }
                } else {
                    if (shipList.isNotEmpty()){
                        // The first entry from the server becomes the default choice. Its name and
                        // sid are converted to strings for the companion fields.
                        tvShipname.text = shipList[0].shipName
                        chooseShipName = shipList[0].shipName.toString()
                        chooseShipSid = shipList[0].sid.toString()
                        // The tabs take their labels from the ViewPager's adapter, which is
                        // attached a few lines below within this same callback.
                        tbLayout.setupWithViewPager(viewPager)
                        tbLayout.setOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                if (tab != null) {
                                    // Each tab position reports its own fixed pair through
                                    // operate. Any other position falls back to the pair used for
                                    // position 0.
                                    when(tab.position){
                                        0->{
                                            operate.operate(6,3)
                                        }
                                        1->{
                                            operate.operate(6,4)
                                        }
                                        2->{
                                            operate.operate(6,5)
                                        }
                                        else->{
                                            operate.operate(6,3)
                                        }
                                    }
                                }
                                if (tab != null) {
                                    if (tab.text != null){
                                        // The text is rebuilt from a plain trimmed string, so any
                                        // span left from an earlier selection is replaced by a
                                        // single bold span over the whole title.
                                        val sb: String = tab.text.toString().trim()
                                        val spannableString =
                                                SpannableString(sb)
                                        spannableString.setSpan(
                                                StyleSpan(Typeface.BOLD),
                                                0,
                                                sb.length,
                                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                        tab.text = spannableString
                                    }
                                }
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                                if (tab != null) {
                                    if (tab.text != null){
                                        // Unselecting reverses the bolding by rebuilding the title
                                        // with a NORMAL style span.
                                        val s = tab.text.toString().trim()
                                        val spannableString = SpannableString(s)
                                        spannableString.setSpan(
                                                StyleSpan(Typeface.NORMAL),
                                                0,
                                                s.length,
                                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                        tab.text = spannableString
                                    }
                                }
                            }

                            override fun onTabReselected(tab: TabLayout.Tab?) {

                            }

                        })
                    }else{
                        val intent = Intent(
                                requireActivity(),
                                NewAddShipActivity::class.java
                        )
                        intent.putExtra("type", 1)
                        startActivity(intent)
                        ToastUtils.show("您还没有添加船舶，请添加船舶")
                    }
                    // The adapter is attached in both branches. With three pages, a limit of 3
                    // keeps every child fragment alive while the user switches tabs.
                    viewPager.apply {
                        adapter = mTabAdapter
                        offscreenPageLimit = 3
                    }

                }
                }
            else{
                if (this.isDestroyed){
                    return@ControlModel
                }else{
                    loadDialog.dismiss()
                }
            }
                }.getNewShipList()

    }

    /**
     * The popup lists shipList under clView at the same width. It does nothing if the fragment has
     * no activity.
     */
    private fun showPop() {
        val attachedActivity: FragmentActivity? = activity
        if (attachedActivity != null) {
            val mListPopupWindow = ListPopupWindow(attachedActivity)
            mListPopupWindow.setAdapter(ShipAdapter(attachedActivity, R.layout.item_pop, shipList))
            mListPopupWindow.anchorView = clView
            mListPopupWindow.width = clView.width
            mListPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

            //设置模式为模态
            mListPopupWindow.isModal = true
            //设置ListPopupWindow的背景图片
            mListPopupWindow.setBackgroundDrawable(resources.getDrawable(R.mipmap.icon_search_bg))
            //设置第一个可见子项到anchorView的距离
            mListPopupWindow.verticalOffset = 40
            // Picking a row closes the popup and reports the fixed pair through operate. It then
            // stores that ship as the current choice and posts RefreshDataEvent so subscribers
            // reload for the new sid.
            mListPopupWindow.setOnItemClickListener { parent, view, position, id ->
                mListPopupWindow.dismiss()
                operate.operate(6,2)
                tvShipname.text = shipList[position].shipName
                chooseShipName = shipList[position].shipName.toString()
                chooseShipSid = shipList[position].sid.toString()
                EventBus.getDefault().post(RefreshDataEvent())
            }


            mListPopupWindow.show()

            // ListPopupWindow creates its ListView only in show(), so the list's scrollbar and
            // margins can be set only after that call.
            mListPopupWindow.listView?.isVerticalScrollBarEnabled = false
            val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            //动态设置外边距
            layoutParams.setMargins(2, 10, 2, 10)
            mListPopupWindow.listView?.layoutParams = layoutParams
        }
    }

    override fun releaseResources() {

    }

    /**
     * Both views open something: ivShips goes to SearchShipActivity, and tvShipname fetches the
     * list again and shows it as a popup.
     */
    override fun fetchData() {
        tvShipname.setOnClickListener(this)
        ivShips.setOnClickListener(this)
    }

    /**
     * This runs on the poster's thread, which is EventBus's default mode. A null name or sid is
     * stored as an empty string. The choice is then rebroadcast as RefreshDataEvent like a popup
     * pick.
     */
    @Subscribe
    fun getShipName(getShipBean: GetShipBean) {
        tvShipname.text = getShipBean.shipName ?: ""
        chooseShipName = getShipBean.shipName ?: ""
        chooseShipSid = getShipBean.sid ?: ""
        EventBus.getDefault().post(RefreshDataEvent())
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ivShips->{
                startActivity(
                        Intent(
                                requireActivity(),
                                SearchShipActivity::class.java
                        )
                )
            }
            R.id.tvShipname->{
                // Each tap fetches the list from the server again before showing the popup, so the
                // choices reflect the current server data.
                getShipList(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initViews. Unregistering here stops later events
        // from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }
}
