// Stand-in for the AppLovin SDK's configuration, handed to the initialisation listener; empty.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
