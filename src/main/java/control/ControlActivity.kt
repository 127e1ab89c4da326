/*
 * Shows ShipManagementFragment in the layout's frame container under the navigation title "船舶管理";
 * it holds no other logic.
 */
package control

import com.obmetra.newshipoener.R
import com.obmetra.newshipoener.base.BaseActivity
import com.obmetra.newshipoener.ui.frg.ShipManagementFragment

class ControlActivity:BaseActivity<Any>() {
    override fun init() {
        setNavTitle("船舶管理")
        replaceFragment(R.id.frameLayout,ShipManagementFragment())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ship_management
    }
}
