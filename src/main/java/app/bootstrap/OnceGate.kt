package app.bootstrap

class OnceGate
