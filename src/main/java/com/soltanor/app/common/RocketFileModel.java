package com.soltanor.app.common;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RocketFileModel {
    private RocketFileModel() {
    }

public static final class JunkAsset
    extends GeneratedMessageLite<RocketFileModel.JunkAsset, RocketFileModel.JunkAsset.JunkAssetBuilder>
    implements MessageLiteOrBuilder {

    public static final int CATEGORY_FIELD_NUMBER = 5;

    private String label_;
    public static final int LABEL_FIELD_NUMBER = 2;

    private String packageName_;
    public static final int PACKAGENAME_FIELD_NUMBER = 1;

    private String path_;
    public static final int PATH_FIELD_NUMBER = 3;

    private long size_;
    public static final int SIZE_FIELD_NUMBER = 4;
    private String category_;

    private static final RocketFileModel.JunkAsset DEFAULT_INSTANCE;
    private static volatile Parser<RocketFileModel.JunkAsset> PARSER;

    static {
        DEFAULT_INSTANCE = new RocketFileModel.JunkAsset();
        GeneratedMessageLite.registerDefaultInstance(RocketFileModel.JunkAsset.class, DEFAULT_INSTANCE);
    }

    private JunkAsset() {
        packageName_ = "";
        label_ = "";
        path_ = "";
        category_ = "";
    }

    private void clearCategory() {
        category_ = getDefaultInstance().getCategory();
    }

    private void clearLabel() {
        label_ = getDefaultInstance().getLabel();
    }

    private void clearPackageName() {
        packageName_ = getDefaultInstance().getPackageName();
    }

    private void clearPath() {
        path_ = getDefaultInstance().getPath();
    }

    private void clearSize() {
        size_ = 0L;
    }

    public static RocketFileModel.JunkAsset getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RocketFileModel.JunkAsset.JunkAssetBuilder newBuilder() {
        return (RocketFileModel.JunkAsset.JunkAssetBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RocketFileModel.JunkAsset parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RocketFileModel.JunkAsset parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<RocketFileModel.JunkAsset> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setCategory(String str) {
        str.getClass();
        category_ = str;
    }

    private void setCategoryBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        category_ = byteString.toStringUtf8();
    }

    public final void setLabel(String str) {
        str.getClass();
        label_ = str;
    }

    private void setLabelBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        label_ = byteString.toStringUtf8();
    }

    private void setPackageName(String str) {
        str.getClass();
        packageName_ = str;
    }

    private void setPackageNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        packageName_ = byteString.toStringUtf8();
    }

    public final void setPath(String str) {
        str.getClass();
        path_ = str;
    }

    private void setPathBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        path_ = byteString.toStringUtf8();
    }

    public final void setSize(long value) {
        size_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"packageName_", "label_", "path_", "size_", "category_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u0208", objects);
            case 3:
                return new RocketFileModel.JunkAsset();
            case 4:
                return new RocketFileModel.JunkAsset.JunkAssetBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RocketFileModel.JunkAsset> parser;
                parser = PARSER;
                if (parser == null) {
                    synchronized (RocketFileModel.JunkAsset.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    public String getCategory() {
        return category_;
    }

    public ByteString getCategoryBytes() {
        return ByteString.copyFromUtf8(category_);
    }

    public String getLabel() {
        return label_;
    }

    public ByteString getLabelBytes() {
        return ByteString.copyFromUtf8(label_);
    }

    public String getPackageName() {
        return packageName_;
    }

    public ByteString getPackageNameBytes() {
        return ByteString.copyFromUtf8(packageName_);
    }

    public String getPath() {
        return path_;
    }

    public ByteString getPathBytes() {
        return ByteString.copyFromUtf8(path_);
    }

    public long getSize() {
        return size_;
    }

    public static RocketFileModel.JunkAsset.JunkAssetBuilder newBuilder(RocketFileModel.JunkAsset prototype) {
        return (RocketFileModel.JunkAsset.JunkAssetBuilder)
            DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RocketFileModel.JunkAsset parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static RocketFileModel.JunkAsset parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RocketFileModel.JunkAsset parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteString);
    }

    public static RocketFileModel.JunkAsset parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteString, extensionRegistryLite);
    }

    public static RocketFileModel.JunkAsset parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RocketFileModel.JunkAsset parseFrom(byte[] bArr,
            ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr,
                extensionRegistryLite);
    }

    public static RocketFileModel.JunkAsset parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RocketFileModel.JunkAsset parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistryLite);
    }

    public static RocketFileModel.JunkAsset parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                codedInputStream);
    }

    public static RocketFileModel.JunkAsset parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                codedInputStream, extensionRegistryLite);
    }

    public static final class JunkAssetBuilder
        extends GeneratedMessageLite.Builder<RocketFileModel.JunkAsset, RocketFileModel.JunkAsset.JunkAssetBuilder>
        implements MessageLiteOrBuilder {
        public JunkAssetBuilder() {
            super(RocketFileModel.JunkAsset.DEFAULT_INSTANCE);
        }

        public String getCategory() {
            return instance.getCategory();
        }

        public void setCategory(String value) {
            copyOnWrite();
            instance.setCategory(value);
        }

        public String getLabel() {
            return instance.getLabel();
        }

        public void setLabel(String value) {
            copyOnWrite();
            instance.setLabel(value);
        }

        public String getPath() {
            return instance.getPath();
        }

        public void setPath(String value) {
            copyOnWrite();
            instance.setPath(value);
        }

        public long getSize() {
            return instance.getSize();
        }

        public void setSize(long value) {
            copyOnWrite();
            instance.setSize(value);
        }
    }
}
}
