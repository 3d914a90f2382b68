package com.cyrivia.batterycharger.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by the serialized names; isUploaded has none, so it keeps its default false
 * unless the JSON uses that exact key.
 */
data class Theme(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("category_id")
    val category_id: Int = 0,
    @SerializedName("background")
    val background: String = "",
    @SerializedName("thumbnails")
    val thumbnails: String = "",
    val isUploaded : Boolean = false,
)
