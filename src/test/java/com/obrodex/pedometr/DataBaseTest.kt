/*
 * Works through each DAO of App.dataBase. Profile columns are read and then updated one at a time.
 * Step rows and weight rows are keyed by day, so inserting the same day again replaces the row.
 * Drinks are filtered to one day, and the save-data rows are found and deleted by key. Reads that
 * return LiveData are taken with await.
 */
package com.obrodex.pedometr

import com.obrodex.crypto_coins.data.SaveDataModel
import com.obrodex.pedometr.helpers.Helper
import com.obrodex.pedometr.models.DayActive
import com.obrodex.pedometr.models.Water
import com.obrodex.pedometr.models.Weight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The Room database "statistics" as App builds it. */
class DataBaseTest : AppTest() {

    private val db get() = App.dataBase
    private val day = 24 * 60 * 60 * 1000L

    @Test
    fun profileQueriesReadAndUpdateTheSavedProfile() {
        val dao = db.profileDao()
        changeProfile { goalSteps = 5000; goalDrinks = 2500; reminderTime = "08:30"; day2 = 0; lang = 1; unit = 1 }

        val profile = dao.getProfile().await()!!
        assertEquals(listOf(5000, 2500, "08:30", 0, 1, 1), listOf(profile.goalSteps, profile.goalDrinks, profile.reminderTime, profile.day2, profile.lang, profile.unit))
        assertEquals(5000, dao.getStepsGoal().await())
        assertEquals(2500, dao.getDrinkGoal().await())
        assertEquals(1, dao.getLang().await())
        assertEquals(1, dao.getUnit().await())
        assertEquals("08:30", dao.getReminderTime().await())
        // There is one row after changeProfile, so the profile is a single row that gets changed
        // in place.
        assertEquals(1, dao.count())

        dao.updateGoalSteps(6000)
        dao.updateGoalDrink(2000)
        dao.updateTime("09:15")
        dao.updateLang(2)
        dao.updateUnit(0)
        dao.updateDay1(0)
        dao.updateDay2(1)
        dao.updateDay3(0)
        dao.updateDay4(0)
        dao.updateDay5(0)
        dao.updateDay6(0)
        // In the end only day2 is 1, which shows that each updateDayN writes its own column and no
        // other.
        dao.updateDay7(0)
        val changed = dao.getProfileSync()!!
        assertEquals(listOf(6000, 2000, "09:15", 2, 0), listOf(changed.goalSteps, changed.goalDrinks, changed.reminderTime, changed.lang, changed.unit))
        assertEquals(listOf(0, 1, 0, 0, 0, 0, 0), listOf(changed.day1, changed.day2, changed.day3, changed.day4, changed.day5, changed.day6, changed.day7))
    }

    @Test
    fun stepRowsComeBackByDayInDateOrder() {
        val dao = db.dayActivesDao()
        val today = Helper.getCurrentDay()
        dao.insert(DayActive().apply { date = today; count = 100 })
        dao.insert(DayActive().apply { date = today - day; count = 50 })
        // This insert uses the same day key as the first one, so it replaces the 100. Only two
        // rows remain, and they come back oldest first.
        dao.insert(DayActive().apply { date = today; count = 120 })

        val rows = dao.getDayActives().await()!!
        assertEquals(listOf(today - day to 50, today to 120), rows.map { it.date to it.count })
        assertEquals(120, dao.getOneDay(today)!!.count)
        // A day with no row gives null, not a row with a count of zero.
        assertNull(dao.getOneDay(today + day))
    }

    @Test
    fun dayWaterHoldsTheDrinksOfThatDayOnly() {
        val dao = db.waterDao()
        val today = Helper.getCurrentDay()
        // today - 1 is the previous day's last millisecond. getDayWater(today) therefore keeps the
        // three times from today through today + day - 1, including both ends, while getWaterStats
        // returns all four.
        listOf(today, today + 1000, today + day - 1, today - 1).forEach { time ->
            dao.insert(Water().apply { this.time = time; amount = 200 })
        }
        assertEquals(listOf(today, today + 1000, today + day - 1), dao.getDayWater(today).await()!!.map { it.time })
        assertEquals(4, dao.getWaterStats().await()!!.size)
    }

    @Test
    fun secondWeightOfTheDayReplacesTheFirst() {
        val dao = db.weightDao()
        val today = Helper.getCurrentDay()
        // An empty table gives null here.
        assertNull(dao.getLastWeight())
        dao.insert(Weight().apply { time = today - day; weight = 82f })
        dao.insert(Weight().apply { time = today; weight = 80f })
        dao.insert(Weight().apply { time = today; weight = 81f })

        assertEquals(81f, dao.getWeightByDate(today)!!.weight)
        assertEquals(81f, dao.getLastWeight()!!.weight)
        // Yesterday's 82 and today's 81 remain, because 81 replaced 80 under the same key. The
        // range covering only today returns 81 alone.
        assertEquals(2, dao.getWeight().await()!!.size)
        assertEquals(listOf(81f), dao.getWeightInRange(today, today + day - 1).await()!!.map { it.weight })
    }

    @Test
    fun saveDataIsFoundAndDeletedByKey() {
        val dao = db.saveDataDao()
        // SaveDataModel comes from the com.obrodex.crypto_coins package but is stored in this same
        // database.
        dao.insert(SaveDataModel().apply { dataKey = "a"; value = "1" })
        dao.insert(SaveDataModel().apply { dataKey = "b"; value = "2" })
        assertEquals("2", dao.getSaveData("b")!!.value)
        dao.deleteByKey("b")
        assertNull(dao.getSaveData("b"))
        // deleteAll also removes "a", the row that deleteByKey did not touch.
        dao.deleteAll()
        assertNull(dao.getSaveData("a"))
    }
}
