// Stand-in for the support chat SDK's conversation screen (Zendesk's messaging UI, served by no registry
// here): the messages the user sent, a field and its Send (a blank message is not sent); each message
// sent is kept by the SDK's conversation (ChatSupport.Messaging).
package zendesk.messaging.android.internal.messagingscreen

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ChatSupport

class MessagingActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val messaging = ChatSupport.provider.get().messaging
        setContent {
            val messages = remember { mutableStateListOf<String>().apply { addAll(messaging.sent) } }
            val text = remember { mutableStateOf("") }
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Messages")
                for (message in messages) Text(message)
                OutlinedTextField(text.value, { text.value = it }, label = { Text("Type a message") })
                Button(enabled = text.value.isNotBlank(), onClick = {
                    messaging.send(text.value.trim())
                    messages.clear()
                    messages.addAll(messaging.sent)
                    text.value = ""
                }) { Text("Send") }
            }
        }
    }
}
