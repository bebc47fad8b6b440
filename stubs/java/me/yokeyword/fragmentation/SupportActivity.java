// Stand-in for Fragmentation's SupportActivity (me.yokeyword.fragmentation, not served).
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

/** Base activity of the Fragmentation library; an AppCompatActivity here. */
public class SupportActivity extends AppCompatActivity {
}
