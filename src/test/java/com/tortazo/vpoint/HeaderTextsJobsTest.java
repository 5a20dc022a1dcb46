package com.tortazo.vpoint;

import static com.tortazo.vpoint.ServerApi.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.ui.LinkStatus;
import app.ui.UserPreferences;
import app.ui.VpointLinkageMenuActivity;

import com.tortazo.vpoint.service.data.remote.app.AppService;
import com.tortazo.vpoint.service.data.remote.app.request.VpassLoginRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * HeaderedCardView's header texts, which it reads from its layout's attributes (ViewAttrs'
 * numbered ids): the point-linkage menu's unlink button shows its word to a linked member.
 */
public class HeaderTextsJobsTest extends JobsTestBase {
    @Test
    public void linkageMenuUnlinkButtonShowsItsWord() throws Throwable {
        AppService member = ServerApi.signInWithAppClient(server, "09012345678");
        ServerApi.registerPrepaidAccount(member, "ヤマダ タロウ");
        call(c -> member.requestVpassLogin(new VpassLoginRequest("vpass-id", "secret"), c));
        UserPreferences.saveVpassSmbcLink(LinkStatus.VPASS_LINKED);
        VpointLinkageMenuActivity menu = Robolectric.buildActivity(VpointLinkageMenuActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TextView word = menu.binding.phoneField.headerButtonText;
        assertTrue(word.isShown());
        assertEquals(menu.getString(R.string.vpoint_linkage_menu_unlink_yes), word.getText().toString());
    }
}
