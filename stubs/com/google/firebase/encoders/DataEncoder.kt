// Stand-in for Firebase encoders' DataEncoder: the JSON encoder builder it was built from.
package com.google.firebase.encoders

class DataEncoder(@JvmField val config: Any?)
