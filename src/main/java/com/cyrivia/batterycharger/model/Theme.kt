/*
 * Theme record used both as a Room table row and as a Gson-parsed object, with a default for every
 * field.
 */
package com.cyrivia.batterycharger.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Stored columns are srcPath and isUpload, so raw queries need those names; id is a fixed,
 * non-generated key.
 */
@Entity(tableName = "theme")
data class Theme(
    @PrimaryKey
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("category_id")
    val category_id: Int = 0,
    @ColumnInfo(name = "srcPath")
    @SerializedName("background")
    val background: String = "",
    @SerializedName("thumbnails")
    val thumbnails: String = "",
    @ColumnInfo(name = "isUpload")
    val isUploaded : Boolean = false,
)
