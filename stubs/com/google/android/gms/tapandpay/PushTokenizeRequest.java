package com.google.android.gms.tapandpay;

/**
 * Stand-in for Google Pay's PushTokenizeRequest: the card to push into the wallet (its opaque
 * payment card, card network and token service provider), made by its Builder.
 */
public final class PushTokenizeRequest {
    public final byte[] opaquePaymentCard;
    public final int network;
    public final int tokenServiceProvider;

    PushTokenizeRequest(byte[] opaquePaymentCard, int network, int tokenServiceProvider) {
        this.opaquePaymentCard = opaquePaymentCard;
        this.network = network;
        this.tokenServiceProvider = tokenServiceProvider;
    }

    public static final class Builder {
        private byte[] opaquePaymentCard;
        private int network;
        private int tokenServiceProvider;

        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
            this.opaquePaymentCard = opaquePaymentCard;
            return this;
        }

        public Builder setNetwork(int network) {
            this.network = network;
            return this;
        }

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            this.tokenServiceProvider = tokenServiceProvider;
            return this;
        }

        public PushTokenizeRequest build() {
            return new PushTokenizeRequest(opaquePaymentCard, network, tokenServiceProvider);
        }
    }
}
