// Stand-in for the transcoder's track type and track status.
package Db

enum class d_2 { AUDIO, VIDEO }

enum class c_2 { ABSENT, REMOVING, PASS_THROUGH, COMPRESSING }
