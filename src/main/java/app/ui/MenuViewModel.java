package app.ui;

import com.tortazo.vpoint.service.data.remote.app.response.PrepaidUserAttributeResponse;

/**
 * The menu screen's view model: the base view model's requests and state, and the prepaid user
 * attributes that the user row loads (PrepaidUserAttributeLoader) for MenuActivity to show.
 */
public class MenuViewModel extends PointLinkageViewModel {
    public final LiveValue<PrepaidUserAttributeResponse> userLive = new LiveValue<>();
}
