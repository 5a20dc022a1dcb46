/*
 * Immutable holder for one id_pin_number string, readable through the public final field or the
 * getter.
 */
package com.tortazo.vpoint.service.data.remote.app.request;

public final class IdPinRequest {

    public final String id_pin_number;

    public IdPinRequest(String id_pin_number) {
        this.id_pin_number = id_pin_number;
    }

    public final String getId_pin_number() {
        return id_pin_number;
    }
}
