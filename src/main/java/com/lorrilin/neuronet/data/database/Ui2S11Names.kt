// R8 names in this package read by the first-commit copy unnamed/RoutedLambda.kt (kind 0, getOldestEvents' query):
// `a` is the analytics event DAO, its field `c` the DAO's map converter.
package com.lorrilin.neuronet.data.database

import unnamed.MapConverter

typealias a = AnalyticsEventDao

val AnalyticsEventDao.c: MapConverter get() = mapConverter
