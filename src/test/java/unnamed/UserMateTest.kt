package unnamed

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The user of a mate, as the mates/details payload gives it without avatar_url. */
class UserMateTest {
    @Test
    fun aUserWithoutAvatarCanBeHashed() {
        val json = """{"id":7,"username":"lea","is_followed":true}"""
        val users = hashSetOf(Gson().fromJson(json, UserMate::class.java), Gson().fromJson(json, UserMate::class.java))
        assertEquals(1, users.size)
    }
}
