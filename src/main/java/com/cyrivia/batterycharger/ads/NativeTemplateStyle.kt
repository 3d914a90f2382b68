package com.cyrivia.batterycharger.ads

/**
 * Styles of a TemplateView; the default built here keeps the template layout's own look.
 */
class NativeTemplateStyle private constructor() {

    /**
     * Takes no settings; build() always returns a style with nothing set.
     */
    class Builder {
        fun build() = NativeTemplateStyle()
    }
}
