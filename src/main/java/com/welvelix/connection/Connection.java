/*
 * Owns one Smack XMPP TCP connection on Android and reports its lifecycle to a
 * ConnectionStateListener. A static initializer sets process-wide Smack defaults when the class
 * loads: stream management, a 5000 ms reply timeout, receipt modes, manual roster subscription,
 * and the providers that parse disco, delay, read and delivery elements. connectToServer checks a
 * Config and hands off to initConnection. That method either reuses a connected connection or
 * builds one in createNewConnection, then runs connectAndAuth; onConnectionEstablished stores the
 * result, registers this object as listener, starts pinging and sends presence. Smack callbacks
 * and onNetworkStateChanged drive updateConnectionState, which records cState and notifies the
 * listener.
 */
package com.welvelix.connection;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.mimefen.config.Config;
import com.mimefen.network.Network;
import com.welvelix.provider.ReadReceipt;
import com.welvelix.provider.ReadReceiptManager;
import com.welvelix.provider.ReadReceiptRequest;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.SASLAuthentication;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.StreamError;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.sm.StreamManagementException;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

import org.jivesoftware.smack.util.dns.HostAddress;
import org.jivesoftware.smackx.delay.provider.DelayInformationProvider;
import org.jivesoftware.smackx.disco.ServiceDiscoveryManager;
import org.jivesoftware.smackx.disco.packet.DiscoverInfo;
import org.jivesoftware.smackx.disco.provider.DiscoverInfoProvider;
import org.jivesoftware.smackx.disco.provider.DiscoverItemsProvider;
import org.jivesoftware.smackx.ping.android.ServerPingWithAlarmManager;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;
import org.jivesoftware.smackx.xhtmlim.XHTMLManager;
import org.jxmpp.stringprep.XmppStringprepException;

public class Connection implements ConnectionListener {
	public enum State {
        CONNECTING ("CONNECTING"),
        CONNECTED ("CONNECTED"),
        AUTHENTICATED("AUTHENTICATED"),
        DISCONNECTING("DISCONNECTING"),
        DISCONNECTED("DISCONNECTED");

        final String state;
        State(String state) {
            this.state = state;
        }

        @Override
        public String toString() {
            return this.state;
        }
    }
	
    public interface ConnectionStateListener {
        /**
         * Called when the {@link XMPPConnection} has changed its state.
         *
         * @param state a Connection.State representing the current state of the connection.
         */
        void onConnectionStateChanged(State state);
        void mayTryReconnect(Config config);
        void onConnected(XMPPConnection connection);
    }
	
    public static final String SERVICE_THREAD_NAME = "Continua CDC.Service";
    static final String TAG = "Connection";
    static final DiscoverInfo.Identity IDENTITY = 
                                   new DiscoverInfo.Identity("client", "continua", "phone");

    /**
     * Static, so all instances share it; createNewConnection sets it, while cleanupConnection and
     * the static block clear it.
     */
    private static ConnectionConfiguration sConnectionConfiguration;

    /**
     * Last Config accepted by connectToServer. createNewConnection and connectAndAuth read the
     * domain, port, resource and credentials from it, and mayRetryConnect passes it back to the
     * listener.
     */
    private Config config;
    private State cState = State.DISCONNECTED;
    /**
     * Only restartConnection and mayRetryConnect act on this value, and both do nothing unless it
     * is CONNECTED.
     */
    private Network.State mNetworkState = Network.State.DISCONNECTED;
    /**
     * Assigned only in onConnectionEstablished, after connect and login succeeded, so a connection
     * that failed inside initConnection is never stored here.
     */
    private XMPPTCPConnection mConnection = null;
    private ConnectionStateListener connectionStateListener = null;
    private final Context mContext;
    /**
     * Belongs to the connection most recently built by createNewConnection; onNetworkStateChanged
     * and cleanupConnection switch its automatic reconnection.
     */
    private ReconnectionManager reconnectionManager;
    private ServerPingWithAlarmManager pingWithAlarmManager;
    
    static {
        // Runs once per class load, before any instance exists. The defaults it sets are global,
        // so they apply to every connection created afterwards in the process.
        Log.i(TAG, "Static block called.");
        XMPPTCPConnection.setUseStreamManagementDefault(true);
        XMPPTCPConnection.setUseStreamManagementResumptionDefault(true);
        SmackConfiguration.setDefaultReplyTimeout(5000);
        // Reconnection is off by default and enabled per connection in createNewConnection, so
        // only connections built there retry on their own.
        ReconnectionManager.setEnabledPerDefault(false);
        // Delivery receipts are answered for every incoming request; read receipts use the
        // ifIsSubscribed mode of ReadReceiptManager.
        DeliveryReceiptManager.setDefaultAutoReceiptMode(DeliveryReceiptManager.AutoReceiptMode.always);
        ReadReceiptManager.setDefaultAutoReceiptMode(ReadReceiptManager.AutoReceiptMode.ifIsSubscribed);
        Roster.setDefaultSubscriptionMode(Roster.SubscriptionMode.manual);
        ProviderManager.addIQProvider(
            "query", 
            "http://jabber.org/protocol/disco#info", 
            new DiscoverInfoProvider());
        
        ProviderManager.addIQProvider(
            "query", 
            "http://jabber.org/protocol/disco#items", 
            new DiscoverItemsProvider());

        // The same provider class is registered for the urn:xmpp:delay element and the legacy
        // jabber:x:delay element, so a timestamp is parsed from either form.
        ProviderManager.addExtensionProvider(
        		"delay",
    			"urn:xmpp:delay",
    			new DelayInformationProvider());
        
		ProviderManager.addExtensionProvider(
			"x",
			"jabber:x:delay",
			new DelayInformationProvider());
        // Read receipts
        ProviderManager.addExtensionProvider(
    		"read", 
    		"urn:xmpp:read", 
    		new ReadReceipt.Provider());
		// Both receipt namespaces use the element name request. Providers are keyed by element and
		// namespace together, so this entry and the one for urn:xmpp:receipts don't replace each
		// other.
		ProviderManager.addExtensionProvider(
			"request",
			"urn:xmpp:read",
			new ReadReceiptRequest.Provider());

		ProviderManager.addExtensionProvider(
    		"received",
    		"urn:xmpp:receipts", 
    		new DeliveryReceipt.Provider());
		ProviderManager.addExtensionProvider(
    		"request",
    		"urn:xmpp:receipts",
    		new DeliveryReceiptRequest.Provider());
        ServiceDiscoveryManager.setDefaultIdentity(IDENTITY);
        sConnectionConfiguration = null;
    }
    
    public Connection(Context ctx) {
        this.mContext = ctx;
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        Log.i(TAG, "connectionClosedOnError");
        updateConnectionState(State.DISCONNECTING);
        Log.d(TAG, "Connection disconnected due to error: "+e.toString());
        updateConnectionState(State.DISCONNECTED);
        if (e instanceof XMPPException.StreamErrorException) {
            StreamError streamError = ((XMPPException.StreamErrorException) e).getStreamError();
            if (StreamError.Condition.conflict == streamError.getCondition() ||
                    StreamError.Condition.connection_timeout == streamError.getCondition()) {
            }
            if (StreamError.Condition.not_authorized == streamError.getCondition()) {
            }
        }
    }

    @Override
    public void connectionClosed() {
        Log.i(TAG, "connectionClosed");
        updateConnectionState(State.DISCONNECTED);
    }

    @Override
    public void connected(XMPPConnection connection) {
        Log.i(TAG, "connected");
        updateConnectionState(State.CONNECTED);
        if (this.connectionStateListener != null) {
            connectionStateListener.onConnected(connection);
        }
    }

    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
        Log.i(TAG, "authenticated");
        updateConnectionState(State.AUTHENTICATED);
    }

    public void setConnectionStateListener(ConnectionStateListener listener) {
        connectionStateListener = listener;
    }

    public XMPPTCPConnection getConnection() {
        return mConnection;
    }

    public State connectionState() {
        return cState;
    }
    
    public ChatManager getChatManager() {
    	return ChatManager.getInstanceFor(mConnection);
    }

    /**
     * The field and the log line change only on a real transition, but the listener is notified on
     * every call, including a repeat of the current state. For example, logOut while already
     * DISCONNECTED still delivers DISCONNECTING and then DISCONNECTED.
     */
    private void updateConnectionState(State newState) {
        if (cState != newState) {
            State oldstate = cState;
            cState = newState;
            Log.i(TAG, "broadcasting state transition from " + oldstate.toString() + " to " + newState.toString());
        }
        if (connectionStateListener != null) {
            connectionStateListener.onConnectionStateChanged(newState);
        }
        if (connectionStateListener == null) {
        	Log.e(TAG, "Connection Listener Somehow become NULL.");
        }
    }

    /**
     * A null config is ignored; an invalid one tears down the current connection without being
     * stored. With a live connection, a JID string that doesn't contain the new user id forces
     * restartConnection. Otherwise initConnection finds the connection still connected and only
     * reruns connectAndAuth on it.
     */
    public void connectToServer(Config config) {
    	if (null == config) {
    		return;
    	}

        if (!config.isValid()) {
            cleanupConnection();
            return;
        }
        
        this.config = config;

        if (isConnected()) {
        	if (!mConnection.getUser().toString().contains(config.getUserId())) {
        		restartConnection();
        	} else {
        		initConnection();
        	}
        } else {
        	initConnection();
        }
    }
    
    /**
     * Decides only by whether the socket is connected. A live connection is closed through
     * disconnectFromServer, which keeps it stored; otherwise userConfig goes through
     * connectToServer.
     */
    public void toggle(Config userConfig) {
        if (isConnected()) {
            disconnectFromServer();
        } else {
            connectToServer(userConfig);
        }
    }

    /**
     * Reads the device's network state before acting. With no network it does nothing and leaves
     * the old connection in place.
     */
    private void restartConnection() {
        Log.i(TAG, "restartConnection");
        currentNetworkStatus();
        // Disconnect 
        if (mNetworkState == Network.State.CONNECTED) {
            cleanupConnection();
            initConnection();
        } 
    }

    /**
     * Uses the stored network state instead of querying the device, and doesn't reconnect by
     * itself: after cleanup it hands the stored config to the listener, which decides whether to
     * reconnect.
     */
    private void mayRetryConnect() {
        Log.i(TAG, "try reconnecting");
        // Disconnect 
        if (mNetworkState == Network.State.CONNECTED) {
            cleanupConnection();
            if (connectionStateListener != null) {
                connectionStateListener.mayTryReconnect(config);
            } 
        }
    }

    /**
     * Synchronized on this instance. It removes this object as listener before disconnecting, so
     * the disconnect doesn't feed connectionClosed back into the state. mConnection and the ping
     * manager are cleared only when the connection was still connected.
     */
    public synchronized void cleanupConnection() {
        sConnectionConfiguration = null;
        if (reconnectionManager != null) {
            reconnectionManager.disableAutomaticReconnection();
        }
        if (mConnection != null) {
            mConnection.removeConnectionListener(this);
            if (mConnection.isConnected()) {
                mConnection.disconnect();
                mConnection = null;
                pingWithAlarmManager = null;
            }
        } 
    }

    public boolean isConnected() {
        if (mConnection != null && mConnection.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Emits CONNECTING, then takes one of two paths: a connected mConnection is reused and only
     * authenticated, or a new connection is built, connected and logged in. Every failure ends in
     * DISCONNECTED and leaves mConnection as it was; on success onConnectionEstablished stores the
     * connection.
     */
    private void initConnection() {
        updateConnectionState(State.CONNECTING);
        XMPPTCPConnection connection = null;
        if (mConnection != null && mConnection.isConnected()) {
            Log.i(TAG, "Reusing old connection");
            connection = mConnection;
            if (!connectAndAuth(connection)) {
                updateConnectionState(State.DISCONNECTED);
                Log.e(TAG, "Old Connection authentication failure.");
                return;
            }
        } else {
            try {
                connection = createNewConnection();
            } catch (Exception e) {
                updateConnectionState(State.DISCONNECTED);
                Log.e(TAG, "Exception creating new XMPP Connection "+e.toString());
                return;
            }
            if (!connectAndAuth(connection)) {
                updateConnectionState(State.DISCONNECTED);
                Log.e(TAG, "New Connection authentication failure.");
                // createNewConnection enabled reconnection for this connection. Turning it off
                // stops retries for a connection that is about to be discarded.
                reconnectionManager.disableAutomaticReconnection();
                if (connection.isConnected()) {
                    connection.disconnect();
                }
                return;
            }
        }
        onConnectionEstablished(connection);
    }

    // After connection is established, assign the connection and update state
    private void onConnectionEstablished(XMPPTCPConnection conn) {
        // Registration happens only here, after connect and login, so this object receives Smack
        // callbacks only for a connection that reached this point.
        mConnection = conn;
        mConnection.addConnectionListener(this);
        try {
            if (mConnection.isConnected()) { 
                updateConnectionState(State.CONNECTED);
                if (connectionStateListener != null) {
                    connectionStateListener.onConnected(mConnection);
                }

                // Enable Pinging automatically
                enablePingManager();
                mConnection.setUseStreamManagement(true);
                mConnection.setUseStreamManagementResumption(true);
                // requestSmAcknowledgement throws when the server didn't enable stream management,
                // which the isSmEnabled check avoids.
                if (mConnection.isSmEnabled()) {
                    mConnection.requestSmAcknowledgement();
                }
                Presence presence = new Presence(Presence.Type.available);
                // The priority works out to 64 - 40 = 24.
                presence.setPriority(64-40);
                mConnection.sendStanza(presence);
            }
        } catch (SmackException.NotConnectedException | StreamManagementException.StreamManagementNotEnabledException | InterruptedException e) {
            e.printStackTrace();
        }    
    }

    /**
     * The domain also serves as host: InetAddress.getByName resolves it, so an unknown host throws
     * UnknownHostException before any connection object exists.
     */
    private XMPPTCPConnection createNewConnection() throws XmppStringprepException, UnknownHostException {
        Log.i(TAG, "Creating new XMPP connection configuration");

        if (config == null) {
            throw new IllegalArgumentException("Must provide user configuration");
        }
        
        XMPPTCPConnectionConfiguration.Builder builder = XMPPTCPConnectionConfiguration.builder();
        builder.setXmppDomain(config.getDomain());
        builder.setHostAddress(InetAddress.getByName(config.getDomain()));
        builder.setPort(config.getPort());        
        builder.setResource(config.getResource());
        builder.setConnectTimeout(5*1000);
 		builder.setCompressionEnabled(true);
 		builder.setSendPresence(true);
 		// The Smack debugger is turned on only when the app is built debuggable.
 		if ((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
 			builder.enableDefaultDebugger();
 		}
      	builder.allowEmptyOrNullUsernames();
        
        builder.setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible);
        
        // Allow only PLAIN as SASL mechanism
        for(String key : SASLAuthentication.getRegisterdSASLMechanisms().values())
        {
            SASLAuthentication.blacklistSASLMechanism(key);
        }
        SASLAuthentication.unBlacklistSASLMechanism("PLAIN");
        XMPPTCPConnectionConfiguration configuration = builder.build();
    	sConnectionConfiguration = configuration;
        XMPPTCPConnection connection = new XMPPTCPConnection(configuration);

        Roster roster = Roster.getInstanceFor(connection);
        roster.setRosterLoadedAtLogin(false);

        // Stored so that initConnection, cleanupConnection and onNetworkStateChanged can switch
        // this connection's automatic reconnection.
        reconnectionManager = ReconnectionManager.getInstanceFor(connection);
        reconnectionManager.setReconnectionPolicy(ReconnectionManager.ReconnectionPolicy.RANDOM_INCREASING_DELAY);
        reconnectionManager.enableAutomaticReconnection();
        	
        return connection;
    }

    /**
     * Connects if needed and returns true at once if the connection is already authenticated.
     * Otherwise it disables XHTML-IM service discovery and logs in with the stored user id and
     * pass key. Connect errors are sorted only for logging: XMPP errors, unreachable hosts listed
     * as host:port, and anything else. Every failure returns false.
     */
    private boolean connectAndAuth(AbstractXMPPConnection conn) {
        try {
            Log.i(TAG, "Connecting to " + conn.getHost());
            if (conn.isConnected()) {
                return true;
            }
            conn.connect();
        } catch (Exception e) {
            if (e instanceof XMPPException) {
                Log.w(TAG, "XMPP connection failed because of stream error: " + e.getMessage());
            } else if (e instanceof SmackException.ConnectionException) {
                SmackException.ConnectionException connectionException = (SmackException.ConnectionException) e;
                StringBuilder servers = new StringBuilder(" ");
                for (HostAddress hostAddress : connectionException.getFailedAddresses()) {
                    servers.append("\t").append(hostAddress.getFQDN()).append(":").append(hostAddress.getPort());
                }
                Log.w(TAG, "Server "+servers.toString()+" unreachable\n");
            } else {
                Log.w("XMPP connection failed", e);
            }
            return false;
        }


        // Authorization
        if (conn.isAuthenticated()) {
            updateConnectionState(State.AUTHENTICATED);
            return true;
        } 

        try {
            XHTMLManager.setServiceEnabled(conn, false);
        } catch (Exception e) {
            Log.e(TAG, "Failed to set ServiceEnabled flag for XHTMLManager"+e.getMessage());
            // An exception from XHTMLManager with no message aborts the attempt, while one with a
            // message is only logged and login still goes ahead.
            if (e.getMessage() == null) return false;
        }
        try {
        	Log.i(TAG, "user: " + config.getUserId() + " port: " + config.getPort());
            conn.login(config.getUserId(), config.getPassKey());
        } catch (IOException | SmackException | XMPPException | InterruptedException e) {
            Log.e(TAG, "Xmpp login failed"+e);
            // A SASL not-authorized failure is recognised only by the text of the exception. It
            // gets an extra log line but still returns false like any other login error.
            if (e.getMessage() != null && e.getMessage().startsWith("SASLError") && e.getMessage().endsWith("not-authorized")) {
            	Log.i(TAG, "Invalid username or password.");
            }           
            return false;
        }
        return true;
    }

    private void currentNetworkStatus() {
        mNetworkState = Network.isNetworkAvailable(mContext) ? Network.State.CONNECTED : Network.State.DISCONNECTED;
    }

    /**
     * Dereferences mConnection, so a connection must already be stored; before the first
     * successful connect this throws NullPointerException.
     */
    public boolean isSMEnabled() {
        return mConnection.isSmEnabled();
    }
    
    /**
     * CONNECTING and CONNECTED both re-enable reconnection and call mayRetryConnect. That method
     * acts only when mNetworkState is CONNECTED, so only CONNECTED tears down the connection and
     * asks the listener to reconnect. The disconnected and waiting states only switch automatic
     * reconnection off.
     */
    public void onNetworkStateChanged(Network.State nwState) {
        Log.i(TAG, "Got New Network Status "+nwState.toString()+" for connection status "+nwState.toString());
        mNetworkState = nwState;
        switch (nwState) {
            case CONNECTING:
            case CONNECTED:
                if (null != reconnectionManager) {
                    reconnectionManager.enableAutomaticReconnection();
                }
                mayRetryConnect();
                break;
            case DISCONNECTING:
            case DISCONNECTED:
            case WAITING_FOR_NETWORK:
            case WAITING_TO_CONNECT:
                if (null != reconnectionManager) {
                    reconnectionManager.disableAutomaticReconnection();
                }
                break;
            default:
                break;
        }
    }
    
  
    /**
     * Unlike logOut, keeps mConnection and the stored configuration: isConnected turns false, but
     * getConnection still returns the closed connection. Removing the listener first stops Smack's
     * connectionClosed from reporting a second DISCONNECTED.
     */
    void disconnectFromServer() {
        Log.i(TAG, "DisConnection ENGAGE.");
        updateConnectionState(State.DISCONNECTING);
        if (mConnection != null && mConnection.isConnected()) {
            mConnection.removeConnectionListener(this);
            mConnection.disconnect();
        }
        updateConnectionState(State.DISCONNECTED);
    }

    /**
     * Goes through cleanupConnection, which also clears the stored configuration and disables
     * automatic reconnection before disconnecting.
     */
    void logOut() {
        Log.i(TAG, "DisConnection ENGAGE.");
        updateConnectionState(State.DISCONNECTING);
        cleanupConnection();
        updateConnectionState(State.DISCONNECTED);
    }
    
    /**
     * Requires mConnection to be set. The manager uses Android alarms to keep pinging the server
     * while the app is idle.
     */
    void enablePingManager() {
        pingWithAlarmManager = ServerPingWithAlarmManager.getInstanceFor(mConnection);
        pingWithAlarmManager.setEnabled(true);
    }	
 	
}
