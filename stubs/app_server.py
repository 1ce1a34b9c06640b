"""Stand-in for the maker's app server: serves a folder over HTTPS on 127.0.0.1 port 443.

Usage: python3 app_server.py FOLDER CERTIFICATE KEY (the build makes a self-signed certificate
for www.apps-server.example and gives the test JVM a trust store that holds it).
"""
import functools
import http.server
import ssl
import sys

folder, certificate, key = sys.argv[1:4]
server = http.server.ThreadingHTTPServer(
    ("127.0.0.1", 443), functools.partial(http.server.SimpleHTTPRequestHandler, directory=folder))
context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
context.load_cert_chain(certificate, key)
server.socket = context.wrap_socket(server.socket, server_side=True)
server.serve_forever()
