/*
 * Pairs a media file path with its app; only path is mutable.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model

data class MediaModel(
    val id: Int = 0,
    var path: String,
    val app: String
)
