/*
 * A menu screen whose buttons and avatar each open one activity. lazyFetchData registers this
 * fragment as the click listener for all of them and loads the avatar from the first stored
 * AppUser. onClick then maps the clicked view id to its target.
 */
package com.obmetra.newshipoener.ui.frg

import android.view.View

import com.obmetra.newshipoener.AppContext
import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseFragment
import com.obmetra.newshipoener.bean.AppUser
import com.obmetra.newshipoener.ui.act.industry.FriendActivity
import com.obmetra.newshipoener.ui.act.industry.IndustryActivity
import com.obmetra.newshipoener.ui.act.user.AttentionSettingActivity
import com.obmetra.newshipoener.ui.act.user.MyAttentionActivity
import com.obmetra.newshipoener.ui.act.user.PersonalCenterActivity
import com.obmetra.newshipoener.utils.GlideImageLoader
import kotlinx.android.synthetic.main.fragment_industry.*

class IndustryFragment : BaseFragment<Any>(), View.OnClickListener {
	override fun initViews() {
	}

	override fun lazyFetchData() {
		// Listeners are registered here rather than in initViews, so taps do nothing until
		// lazyFetchData has run.
		cdMyAttention.setOnClickListener(this)
		cdSetting.setOnClickListener(this)
		cdDynamic.setOnClickListener(this)
		cdFriend.setOnClickListener(this)
		ivHead.setOnClickListener(this)
		// Reads every AppUser row from the local database and treats the first as the current
		// user.
		val user: MutableList<AppUser> = AppContext.getDaoSession().appUserDao.loadAll()
		// With no stored user the avatar keeps whatever the layout sets.
		if (user.size > 0) {
			val currentUser = user[0]
			GlideImageLoader.create(ivHead).loadRoundImage(currentUser.photoUrl, R.mipmap.icon_person)
		}
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_industry
	}

	override fun releaseResources() {

	}

	override fun onClick(v: View?) {
		// A null view or an id not listed here does nothing.
		when (v?.id) {
			R.id.cdDynamic ->{
				JumpToActivity(IndustryActivity::class.java)
			}
			R.id.cdFriend ->{
				JumpToActivity(FriendActivity::class.java)
			}
			R.id.ivHead ->{
				JumpToActivity(PersonalCenterActivity::class.java)
			}
			R.id.cdMyAttention ->{
				JumpToActivity(MyAttentionActivity::class.java)
			}
			R.id.cdSetting ->{
				JumpToActivity(AttentionSettingActivity::class.java)

			}
		}
	}
}
