package com.melterex.novenascatolica;

/**
 * Service module that every module declares a field of. No line of the app starts it or calls a
 * sub of it, so it is the plainest service and does nothing.
 */
public class starter extends android.app.Service {
@Override
public android.os.IBinder onBind(android.content.Intent intent) {
return null;
}
}
