/*
 * Checks the 我的 tab for three seeded users, each MineFragment obtained from UserSteps.mine by
 * phone number. For the certified owner, the test checks the labels and the three entries, reading
 * the Intents that clicks queue on the host. The crew member and the uncertified owner are checked
 * only for their labels, plus the hidden account entry for the latter.
 */
package com.obmetra.newshipoener.ui.frg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.act.user.AccountActivity;
import com.obmetra.newshipoener.ui.act.user.BindShipListActivity;
import com.obmetra.newshipoener.ui.act.user.PersonalDetailsActivity;
import com.obmetra.newshipoener.ui.act.user.UserSteps;

import org.junit.Test;

/** The 我的 tab shows the profile, the role and the certification, ship and account states. */
public class MineFragmentTest extends AppTest {

    /**
     * Reads a TextView's text by id from the fragment's view.
     */
    private static String text(MineFragment mine, int id) {
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void certifiedOwnerSeesRoleStatesAndTheAccountEntry() {
        MineFragment mine = UserSteps.mine("13800000001");

        assertEquals("张建国", text(mine, R.id.tvName));
        assertEquals("手机:13800000001", text(mine, R.id.tvPhone));
        assertEquals("船东", text(mine, R.id.tvUserType));
        assertEquals("已认证", text(mine, R.id.tvAuthenticationState));
        assertEquals("已绑定", text(mine, R.id.tvShippingState));
        assertEquals("已通过", text(mine, R.id.tvAccountState));
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.clAccount).getVisibility());

        mine.getView().findViewById(R.id.clAccount).performClick();
        // The account screen receives the profile name, and userType as the string "1" for this
        // owner.
        Intent account = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), account.getComponent().getClassName());
        assertEquals("张建国", account.getStringExtra("name"));
        assertEquals("1", account.getStringExtra("userType"));

        // The bound-ship list opens for the owner's uid, U1001.
        mine.getView().findViewById(R.id.clShipping).performClick();
        Intent ships = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(BindShipListActivity.class.getName(), ships.getComponent().getClassName());
        assertEquals("U1001", ships.getStringExtra("uid"));

        mine.getView().findViewById(R.id.clHead).performClick();
        assertEquals(PersonalDetailsActivity.class.getName(),
                shadowOf(mine.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void crewAndUncertifiedOwnerSeeTheirStatesWithoutTheAccountEntry() {
        // The crew member has no account yet. The uncertified owner, with no certification and no
        // bound ship, gets no account entry at all.
        MineFragment crew = UserSteps.mine("13800000002");
        assertEquals("船员", text(crew, R.id.tvUserType));
        assertEquals("待添加", text(crew, R.id.tvAccountState));

        MineFragment owner = UserSteps.mine("13800000003");
        assertEquals("船东", text(owner, R.id.tvUserType));
        assertEquals("待认证", text(owner, R.id.tvAuthenticationState));
        assertEquals("待绑定", text(owner, R.id.tvShippingState));
        assertEquals(View.GONE, owner.getView().findViewById(R.id.clAccount).getVisibility());
    }
}
