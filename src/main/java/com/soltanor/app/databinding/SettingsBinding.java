/*
 * Holds a settings screen's views: two SettingItemView rows, two text views, a Toolbar and a root
 * ConstraintLayout. The constructor sets each one once, and callers read them directly as public
 * final fields.
 */
package com.soltanor.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltanor.app.module.settings.SettingItemView;

public final class SettingsBinding {
    @NonNull
    public final AppCompatTextView dividerView;

    @NonNull
    public final SettingItemView firstItem;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView valueView;

    @NonNull
    public final SettingItemView versionItem;

    /**
     * rootView comes from rootLayout, the third argument. The first SettingItemView becomes
     * firstItem and the second becomes versionItem; appCompatTextView becomes dividerView and
     * valueTextView becomes valueView.
     */
    public SettingsBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull SettingItemView settingItemView,
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull SettingItemView versionItemView,
            @NonNull AppCompatTextView valueTextView,
            @NonNull Toolbar toolbar) {
        this.firstItem = settingItemView;
        this.rootView = rootLayout;
        this.dividerView = appCompatTextView;
        this.versionItem = versionItemView;
        this.valueView = valueTextView;
        this.toolbar = toolbar;
    }

}
