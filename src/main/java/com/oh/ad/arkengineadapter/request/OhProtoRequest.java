package com.oh.ad.arkengineadapter.request;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OhProtoRequest {
    private OhProtoRequest() {
    }

public static final class AdInfo
    extends GeneratedMessageLite<OhProtoRequest.AdInfo, OhProtoRequest.AdInfo.Builder>
    implements MessageLiteOrBuilder {

    private String vendorPlat_ = "";
    private String mediationPlat_ = "";
    private String placementId_ = "";
    private String unitId_ = "";
    private double ecpm_;
    private String locationType_ = "";
    private String locationCode_ = "";
    private String sourceType_ = "";

    private static final OhProtoRequest.AdInfo DEFAULT_INSTANCE;
    private static volatile Parser<OhProtoRequest.AdInfo> PARSER;

    static {
        DEFAULT_INSTANCE = new OhProtoRequest.AdInfo();
        GeneratedMessageLite.registerDefaultInstance(OhProtoRequest.AdInfo.class, DEFAULT_INSTANCE);
    }

    private AdInfo() {
    }

    public static OhProtoRequest.AdInfo.Builder newBuilder() {
        return (OhProtoRequest.AdInfo.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"vendorPlat_", "mediationPlat_", "placementId_", "unitId_", "ecpm_",
                        "locationType_", "locationCode_", "sourceType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0008\0\0\u0001\u0008\u0008\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208"
                                + "\u0005\0\u0006\u0208\u0007\u0208\u0008\u0208", objects);
            case NEW_MUTABLE_INSTANCE:
                return new OhProtoRequest.AdInfo();
            case NEW_BUILDER:
                return new OhProtoRequest.AdInfo.Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OhProtoRequest.AdInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (OhProtoRequest.AdInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<OhProtoRequest.AdInfo, OhProtoRequest.AdInfo.Builder>
        implements MessageLiteOrBuilder {
        private Builder() {
            super(OhProtoRequest.AdInfo.DEFAULT_INSTANCE);
        }

        public Builder setVendorPlat(String value) {
            copyOnWrite();
            instance.vendorPlat_ = value;
            return this;
        }

        public Builder setMediationPlat(String value) {
            copyOnWrite();
            instance.mediationPlat_ = value;
            return this;
        }

        public Builder setPlacementId(String value) {
            copyOnWrite();
            instance.placementId_ = value;
            return this;
        }

        public Builder setUnitId(String value) {
            copyOnWrite();
            instance.unitId_ = value;
            return this;
        }

        public Builder setEcpm(double value) {
            copyOnWrite();
            instance.ecpm_ = value;
            return this;
        }

        public Builder setLocationType(String value) {
            copyOnWrite();
            instance.locationType_ = value;
            return this;
        }

        public Builder setLocationCode(String value) {
            copyOnWrite();
            instance.locationCode_ = value;
            return this;
        }

        public Builder setSourceType(String value) {
            copyOnWrite();
            instance.sourceType_ = value;
            return this;
        }
    }
}
}
