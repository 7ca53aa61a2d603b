/*
 * Both classes have empty bodies, so TabHost and TabSpec run their framework code and tests can
 * click real indicator views in the tab widget.
 */
package com.quaravia.andhouseholdappliancessubsidy

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Robolectric's own ShadowTabHost keeps the tabs in a list of its own and never puts their
 * indicators in the tab widget; this shadow and RealTabSpec, named in robolectric.properties, take
 * the place of it and of its tab spec shadow and leave TabHost's real code running.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class RealTabSpec
