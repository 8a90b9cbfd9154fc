// Stand-in for the Firebase SDK (not served here): the receiver of the analytics and remoteConfig extensions.
package com.google.firebase.ktx

object Firebase
