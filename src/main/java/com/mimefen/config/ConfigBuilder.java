/*
 * Collects the same fields as Config through chained setters, and build copies all of them into a
 * new Config. Port, domain and resource start at the Config defaults, while the other fields start
 * as null.
 */
package com.mimefen.config;

public class ConfigBuilder {

	private int port = Config.DEFAULT_PORT;

	private String domain = Config.DOMAIN_NAME;

	private String userId;
	private String passKey;

	/**
	 * Unlike in Config, these start as null, not as "".
	 */
	private String userName;
	private String userToken;

	private String resource = Config.RESOURCE;

	public ConfigBuilder() {

	}

	public int getPort() {
		return port;
	}

	public ConfigBuilder setPort(int port) {
		this.port = port;
		return this;
	}

	public String getDomain() {
		return domain;
	}

	public ConfigBuilder setDomain(String domain) {
		this.domain = domain;
		return this;
	}

	public String getUserId() {
		return userId;
	}

	public ConfigBuilder setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public String getPassKey() {
		return passKey;
	}

	public ConfigBuilder setPassKey(String passKey) {
		this.passKey = passKey;
		return this;
	}

	public String getUserName() {
		return userName;
	}
	public ConfigBuilder setUserName(String userName) {
		this.userName = userName;
		return this;
	}

	public String getUserToken() {
		return userToken;
	}

	public ConfigBuilder setUserToken(String userToken) {
		this.userToken = userToken;
		return this;
	}

	public String getResource() {
		return resource;
	}

	public ConfigBuilder setResource(String resource) {
		this.resource = resource;
		return this;
	}

	/**
	 * Every field is copied, nulls included, so an unset userName becomes null in the Config; each
	 * call returns a new Config, so one builder can build more than once.
	 */
	public Config build() {
		return new Config().setPort(port).setDomain(domain).setUserId(userId).setPassKey(passKey).setUserName(userName).setUserToken(userToken).setResource(resource);
	}
}
