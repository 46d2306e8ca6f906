// Stand-in for Stripe SDK networking-link login warm-up: its state and its state update g (recording plain stand-in)
package com.stripe.android.financialconnections.features.networkinglinkloginwarmup

class NetworkingLinkLoginWarmupState

fun g(state: NetworkingLinkLoginWarmupState, value: I0.v_2): Any? = runtime.Recorded.r(state, value)
