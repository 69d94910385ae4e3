/*
 * Declares the Room database whose only DAO handles analytics event rows.
 */
package com.lorrilin.neuronet.data.database

import androidx.room.RoomDatabase
import unnamed.EventDao

abstract class NeuronetDatabase : RoomDatabase() {
    abstract fun analyticsEventDao(): EventDao

    companion object
}
